/*
 * Static helpers for a Compose-based Android UI. They cover composables for buttons, chips, an
 * outlined container with a floating label, an icon box, a color swatch and a color setting row
 * with a picker dialog, plus animation helpers, pre-API-28 key dispatch, Tink output-prefix
 * conversion, system service lookup and cached display metrics. Each UI composable opens a restart
 * group, folds per-parameter change flags into a dirty mask, runs or skips its body, then stores a
 * restarter holding the resolved arguments. ContainerSurface and Surface resolve defaults and
 * delegate to ButtonSurface, LabeledContent delegates to SurfaceContent, and the label chips
 * delegate to TextWithStyle. Shared static state needs order: initDisplayMetrics must run before
 * getDisplayMetrics2, and backspaceIcon and the key-dispatch reflection lookups each fill their
 * fields once.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.node.LayoutNode;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUtils {
    /**
     * Filled by the first backspaceIcon call and returned as the same object by every later call;
     * null until then.
     */
    public static RenderParams backspaceIconCache;
    /**
     * Written only by initDisplayMetrics. While it is null, getDisplayMetrics2 reports a failure
     * instead of returning metrics.
     */
    public static DisplayMetrics displayMetrics;
    public static RenderParams secondaryIconCache;
    public static RenderParams tertiaryIconCache;
    public static RenderParams auxiliaryIconCache;
    /**
     * Becomes true after the first reflective lookup of onMenuKeyEvent, even when that lookup
     * throws. dispatchKeyEventCompat therefore never repeats it, and a failed lookup leaves
     * onMenuKeyEventMethod null for good, which skips the menu-key step.
     */
    public static boolean menuKeyMethodLookedUp;
    public static Method onMenuKeyEventMethod;
    /**
     * Same once-only pattern for the Dialog key listener field: after the first attempt,
     * onKeyListenerField is either the accessible field or stays null, and dispatchKeyEventCompat
     * then treats the dialog as having no listener.
     */
    public static boolean onKeyListenerLookedUp;
    public static Field onKeyListenerField;
    public static final TokenSymbol resumeToken = new TokenSymbol("RESUME_TOKEN", 6);
    public static final CancelHandle primaryLambda;
    public static final CancelHandle secondaryLambda;
    public static final PreferencesSerializer defaultSerializer;
    /**
     * Color-role tokens assigned in the static block. Most are aliases of one another, so several
     * names resolve to the same root token.
     */
    public static final ColorSchemeKeyTokens primaryColor;
    public static final ColorSchemeKeyTokens onSurfaceColor;
    public static final float disabledContentAlpha;
    public static final ColorSchemeKeyTokens disabledLabelColor;
    public static final float disabledLabelOpacity;
    public static final ColorSchemeKeyTokens disabledIconColor;
    public static final float disabledIconOpacity;
    public static final ColorSchemeKeyTokens disabledTextColor;
    public static final float focusOpacity;
    public static final ColorSchemeKeyTokens focusColor;
    public static final float disabledBorderOpacity;
    public static final ColorSchemeKeyTokens disabledBorderColor;
    public static final float disabledTrackOpacity;
    public static final ColorSchemeKeyTokens errorColor;
    public static final ColorSchemeKeyTokens disabledErrorColor;
    public static final ColorSchemeKeyTokens errorLabelColor;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor;
    public static final ColorSchemeKeyTokens errorIconColor;
    public static final ColorSchemeKeyTokens errorSupportingTextColor;
    public static final ColorSchemeKeyTokens disabledSupportingTextColor;
    public static final ColorSchemeKeyTokens focusLabelColor;
    public static final ColorSchemeKeyTokens labelColor;
    public static final ColorSchemeKeyTokens focusIconColor;
    public static final ColorSchemeKeyTokens iconColor;
    public static final ColorSchemeKeyTokens disabledPlaceholderColor;
    public static final ColorSchemeKeyTokens supportingTextColor;
    public static final ColorSchemeKeyTokens placeholderColor;
    public static final ColorSchemeKeyTokens outlineColor;
    public static final ColorSchemeKeyTokens prefixColor;
    public static final ColorSchemeKeyTokens suffixColor;
    /**
     * One shared zero-length array, so an empty long array can be handed out without allocating.
     */
    public static final long[] emptyLongArray;
    /**
     * Query projections: five dictionary columns in the fixed order _id, word, frequency, locale,
     * shortcut, and a one-column locale projection. A cursor built from these arrays returns
     * columns in this order, so reordering shifts every column index.
     */
    public static final String[] dictionaryColumns;
    public static final String[] localeColumns;
    public static final KeyRegistry liteKeyRegistry;
    public static final ManagerEntry aesGcmSivKeyManager;
    public static final TypeRegistry aesGcmSivKeyTypeRegistry;
    public static final NamedEntry aesGcmSivKeyFactory;

    /**
     * Finds the layout node that owns this modifier node and invalidates its measurements, so the
     * next layout pass measures that node again.
     */
    public static final void resetState(LayoutModifier node) {
        NodeUtils.requireLayoutNode(node).invalidateMeasurements();
    }

    public static final boolean isDynamicAccentAvailable(long color, Context context) {
        // getClass() on an argument here and in later methods acts as a null check: a null
        // argument throws NullPointerException before any other work.
        context.getClass();
        // The system_accent1_500 color resource exists only from API 31, so older devices always
        // get false.
        if (Build.VERSION.SDK_INT < 31) {
            return false;
        }
        // Resolves the accent against the context's theme, packs it with ColorFactory.color and
        // compares it to color through equalsValue. The result is true only when the two packed
        // colors match.
        return ColorComponents.equalsValue(color, ColorFactory.color(context.getResources().getColor(android.R.color.system_accent1_500, context.getTheme())));
    }

    /**
     * Wraps function1 in a ClipboardCoroutine element as its first argument, with null as the
     * second. withOnLongPress below passes it as the second argument instead, so the two helpers
     * differ only in that position.
     */
    public static final Modifier2 withOnTap(Modifier2 modifier, Function1 function1) {
        return modifier.then(new ClipboardCoroutine(function1, null));
    }

    public static final Modifier2 withOnLongPress(Modifier2 modifier, Function1 function1) {
        return modifier.then(new ClipboardCoroutine(null, function1));
    }

    /**
     * Keeps one AnimationHolder per call site. The first composition stores a new holder in the
     * slot table, and later compositions read the same one back.
     */
    public static final AnimationHolder rememberRetained(int flags, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = composerImpl.rememberedValue();
        // ComposerCompanion.empty marks a slot that holds no remembered value yet. Every remember
        // block in this class uses the same check to decide whether to create a value and store it
        // with updateRememberedValue.
        if (remembered == ComposerCompanion.empty) {
            remembered = new AnimationHolder();
            composerImpl.updateRememberedValue(remembered);
        }
        AnimationHolder animationHolder = (AnimationHolder) remembered;
        // update(0, composerImpl) runs on every composition, including the first one right after
        // the holder is created.
        animationHolder.update(0, composerImpl);
        return animationHolder;
    }

    public static final int dynamicAccentColor(long color, Composer composer) {
        // Only the packed value 16L on API 31 or later reads the system accent from the current
        // LocalContext; any other color, or an older device, is converted with toArgb. Each branch
        // runs in its own replace group with a fixed key, so switching branches replaces that
        // group's slots instead of misreading them. Example: 16L on API 30 takes this branch and
        // returns toArgb(16L).
        if (color != 16L || Build.VERSION.SDK_INT < 31) {
            ((ComposerImpl) composer).startReplaceGroup(1926188942);
            ((ComposerImpl) composer).end(false);
            return ColorFactory.toArgb(color);
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1926059238);
        // Reading LocalContext through consume also makes this composition depend on that
        // composition local.
        Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
        int color2 = context.getResources().getColor(android.R.color.system_accent1_500, context.getTheme());
        composerImpl.end(false);
        return color2;
    }

    /**
     * Maps the descriptor to a Java class, asks the context for the matching service name, then
     * fetches the service. The getClass() calls throw NullPointerException when an argument is
     * null, when the class has no service name, or when the lookup yields null, so a returned
     * value is never null.
     */
    public static final Object getSystemServiceOrThrow(Context context, ClassDescriptorLike classDescriptorLike) {
        context.getClass();
        classDescriptorLike.getClass();
        String string = context.getSystemServiceName(ObjectsUtil.javaClassOf(classDescriptorLike));
        string.getClass();
        Object systemService = context.getSystemService(string);
        systemService.getClass();
        return systemService;
    }

    /**
     * Same lookup as getSystemServiceOrThrow, but any Exception becomes null, including the
     * NullPointerException for a missing service. Null arguments still throw, because their checks
     * run before the try block.
     */
    public static final Object getSystemServiceOrNull(Context context, ClassDescriptorLike classDescriptorLike) {
        context.getClass();
        classDescriptorLike.getClass();
        try {
            return getSystemServiceOrThrow(context, classDescriptorLike);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Decodes a default-argument mask. The 1 bit forces raw to false, a clear 2 bit makes
     * forAnnotationParameter true, and the 4 bit drops typeParameterDescriptor so the visited set
     * stays null. Otherwise visited is a one-element set. Example: defaults = 5 gives raw false,
     * forAnnotationParameter true and visited null. The constant 34 goes to MemberScope unchanged.
     */
    public static MemberScope createWindowProperties(InheritanceKind inheritanceKind, boolean raw, JavaTypeParameter typeParameterDescriptor, int defaults) {
        boolean rawValue = (defaults & 1) != 0 ? false : raw;
        boolean forAnnotationParameter = (defaults & 2) == 0;
        Set set = null;
        if ((defaults & 4) != 0) {
            typeParameterDescriptor = null;
        }
        Set visited = typeParameterDescriptor != null ? SettingRows.setOf(typeParameterDescriptor) : set;
        return new MemberScope(inheritanceKind, forAnnotationParameter, rawValue, visited, 34);
    }

    /**
     * Maps a variant to its wire prefix type: TINK to TINK, CRUNCHY to CRUNCHY and NO_PREFIX to
     * RAW. Any other variant throws GeneralSecurityException carrying its text. A null variant
     * throws NullPointerException at the first equals call.
     */
    public static OutputPrefixType toLiteOutputPrefix(OutputVariant outputVariant) throws GeneralSecurityException {
        if (outputVariant.equals(OutputVariant.TINK)) {
            return OutputPrefixType.TINK;
        }
        if (outputVariant == OutputVariant.CRUNCHY) {
            return OutputPrefixType.CRUNCHY;
        }
        if (outputVariant == OutputVariant.NO_PREFIX) {
            return OutputPrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(outputVariant)));
    }

    /**
     * Reverse mapping, but not a strict inverse: both CRUNCHY and LEGACY parse to the CRUNCHY
     * variant, so a LEGACY key serialized again through toLiteOutputPrefix comes back as CRUNCHY.
     * TINK maps to TINK and RAW to NO_PREFIX. Null and unknown values fall through the identity
     * checks and throw GeneralSecurityException.
     */
    public static OutputVariant fromLiteOutputPrefix(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        OutputVariant outputVariant = OutputVariant.CRUNCHY;
        if (outputPrefixType == OutputPrefixType.TINK) {
            return OutputVariant.TINK;
        }
        if (outputPrefixType == OutputPrefixType.CRUNCHY) {
            return outputVariant;
        }
        if (outputPrefixType == OutputPrefixType.LEGACY) {
            return outputVariant;
        }
        if (outputPrefixType == OutputPrefixType.RAW) {
            return OutputVariant.NO_PREFIX;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(outputPrefixType)));
    }

    /**
     * Shared button body. It resolves defaults, picks enabled or disabled colors, animates
     * elevation from the latest interaction and draws everything through clickableSurface. changed
     * holds three flag bits per slot starting at bit 1: 4 means changed, 2 unchanged, 6 static and
     * 0 unknown. Each set bit of defaults marks an omitted argument. ContainerSurface and Surface
     * pass a null elevation, which skips the elevation animation.
     */
    public static final void ButtonSurface(Action0 onClick, Modifier2 modifier, boolean enabled, ClockFactory shape,
            ColorPair colors, BorderSpec elevation, ShapeSpec border, PaddingValues contentPadding, ComposableBlock content,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1310015664);
        int dirty;
        // A slot is compared only when the caller left it at 0. Any other caller value is trusted
        // as is. Example: changed = 0 with a new onClick instance puts 4 in bits 1-3, while the
        // same instance puts 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // An omitted argument's slot is forced to static (0x180 for enabled), so it never counts
        // as changed. Its actual value is filled in later by the defaults block.
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }
        ClockFactory shapeValue;
        // Shape, colors and elevation record only "unchanged" when omitted. Their slots are
        // cleared again once the default values are computed.
        if ((changed & 0xc00) == 0) {
            int bit;
            if ((defaults & 8) == 0) {
                shapeValue = shape;
                if (composerImpl.changed(shape)) {
                    bit = 2048;
                } else {
                    bit = 1024;
                }
            } else {
                shapeValue = shape;
                bit = 1024;
            }
            dirty |= bit;
        } else {
            shapeValue = shape;
        }
        ColorPair colorsValue;
        if ((changed & 0x6000) == 0) {
            int bit;
            if ((defaults & 0x10) == 0) {
                colorsValue = colors;
                if (composerImpl.changed(colors)) {
                    bit = 16384;
                } else {
                    bit = 8192;
                }
            } else {
                colorsValue = colors;
                bit = 8192;
            }
            dirty |= bit;
        } else {
            colorsValue = colors;
        }
        BorderSpec elevationValue;
        if ((0x30000 & changed) == 0) {
            int bit;
            if ((defaults & 0x20) == 0) {
                elevationValue = elevation;
                if (composerImpl.changed(elevation)) {
                    bit = 131072;
                } else {
                    bit = 65536;
                }
            } else {
                elevationValue = elevation;
                bit = 65536;
            }
            dirty |= bit;
        } else {
            elevationValue = elevation;
        }
        int borderDefault = defaults & 0x40;
        ShapeSpec borderValue;
        if (borderDefault != 0) {
            dirty |= 0x180000;
            borderValue = border;
        } else if ((0x180000 & changed) == 0) {
            borderValue = border;
            dirty |= composerImpl.changed(border) ? 1048576 : 524288;
        } else {
            borderValue = border;
        }
        int paddingDefault = defaults & 0x80;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 8388608 : 4194304;
        }
        // The 0x6000000 slot is fed null rather than one of the parameters. content occupies the
        // next slot, 0x30000000.
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(null) ? 67108864 : 33554432;
        }
        // onClick and content are compared with changedInstance, an identity comparison. The value
        // arguments use changed.
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composerImpl.changedInstance(content) ? 536870912 : 268435456) : dirty;
        boolean trueFlag = true;
        PaddingValues paddingResult;
        boolean enabledResult;
        // 0x12492493 selects bit 0 plus the low flag bit of every slot. That bit is set for
        // unchanged (2) and static (6) and clear for changed (4) and unknown (0). The skip case is
        // therefore a result of exactly 0x12492492, and shouldExecute makes the final call from
        // these two inputs.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378)) {
            composerImpl.startDefaults();
            PaddingValues paddingValue;
            // With bit 0 set and defaults still valid, the arguments are the already-resolved
            // values the restarter stored. The defaults group is skipped, and the defaulted slots
            // are cleared because those values no longer came from the caller.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirtyAll &= ~0x70000;
                }
                paddingValue = contentPadding;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    EdgeInsets defaultPadding = ShapeDefaults.contentPadding;
                    shapeValue = ShapeMapperKt.fromToken(EffectUtils.buttonShapeToken, composerImpl);
                    dirtyAll &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    EdgeInsets defaultPadding = ShapeDefaults.contentPadding;
                    colorsValue = ShapeDefaults.buttonColors((ThemeTokens) composerImpl.consume(ThemeLocals.localColorScheme));
                    dirtyAll &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    EdgeInsets defaultPadding = ShapeDefaults.contentPadding;
                    float pressedElevation = NodeUtils.defaultPressedElevation;
                    elevationValue = new BorderSpec(pressedElevation);
                    dirtyAll &= ~0x70000;
                }
                if (borderDefault != 0) {
                    borderValue = null;
                }
                if (paddingDefault != 0) {
                    paddingValue = ShapeDefaults.contentPadding;
                } else {
                    paddingValue = contentPadding;
                }
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(1691726283);
            Object rememberedSource = composerImpl.rememberedValue();
            ComposerEmpty emptySlot = ComposerCompanion.empty;
            // The same interaction source goes to both the elevation collector and
            // clickableSurface, so both see one stream of interactions. It is read from its slot,
            // or produced by createInteractionSource when the slot is empty.
            InteractionHolder interactionSource = (InteractionHolder) (rememberedSource == emptySlot ? ComposerUtil.createInteractionSource(composerImpl) : rememberedSource);
            composerImpl.end(false);
            long containerColor;
            // Both container and content colors depend on enabled. Example: enabled false selects
            // disabledContainerColor and disabledContentColor.
            if (enabled) {
                containerColor = colorsValue.containerColor;
            } else {
                containerColor = colorsValue.disabledContainerColor;
            }
            long contentColor;
            if (enabled) {
                contentColor = colorsValue.contentColor;
            } else {
                contentColor = colorsValue.disabledContentColor;
            }
            SpecHolder elevationAnimation;
            // With no elevation spec, an empty replace group with its own key is emitted and the
            // shadow stays at 0. The distinct group keys keep this branch's slots apart from the
            // animated branch.
            if (elevationValue == null) {
                composerImpl.startReplaceGroup(1691909926);
                composerImpl.end(false);
                enabledResult = enabled;
                elevationAnimation = null;
            } else {
                composerImpl.startReplaceGroup(-499611589);
                // Repacks two dirty slots for the test below. enabled moves from bits 7-9 down to
                // bits 1-3 (0xe), and elevation moves from bits 16-18 down to bits 7-9 (0x380).
                int effectChanged = dirtyAll >> 6 & 0xe | dirtyAll >> 9 & 0x380;
                Object rememberedList = composerImpl.rememberedValue();
                if (rememberedList == emptySlot) {
                    rememberedList = new StateList();
                    composerImpl.updateRememberedValue(rememberedList);
                }
                StateList interactions = (StateList) rememberedList;
                boolean sourceChanged = composerImpl.changed(interactionSource);
                Object collector = composerImpl.rememberedValue();
                // The collector is rebuilt whenever the interaction source instance changes. The
                // effect is keyed on that source, and collected interactions go into the same
                // remembered list.
                if (sourceChanged || collector == emptySlot) {
                    collector = new ThemeEffect(interactionSource, interactions, null, 0);
                    composerImpl.updateRememberedValue(collector);
                }
                EffectUtils.launchedEffect(composerImpl, interactionSource, (Function2) collector);
                // Only the most recent interaction sets the target. Pressed elevation applies when
                // the button is enabled and that interaction is a StepRequest but not a Source;
                // otherwise the target is 0. An empty list yields null, which matches neither
                // type, so the target is 0.
                ContentRef interaction = (ContentRef) ListUtils.lastOrNull(interactions);
                float target;
                if (!enabled || interaction instanceof Source || !(interaction instanceof StepRequest)) {
                    target = 0.0F;
                } else {
                    target = elevationValue.pressedElevation;
                }
                Object rememberedAnimation = composerImpl.rememberedValue();
                if (rememberedAnimation == emptySlot) {
                    // The animation object is created once, from the first target. Later targets
                    // reach it only through the SizeEffect built below.
                    rememberedAnimation = new SuggestRequest(new Dp(target), ComposeHelpers.dpConverter, null, 12);
                    composerImpl.updateRememberedValue(rememberedAnimation);
                }
                SuggestRequest animation = (SuggestRequest) rememberedAnimation;
                Dp targetDp = new Dp(target);
                // The SizeEffect is rebuilt when the animation instance, the target, the last
                // interaction, enabled or the elevation spec differs. For a packed slot, 4 always
                // rebuilds, 2 and 6 never do, and 0 compares against the stored value. Example: an
                // enabled slot of 0 gives 0 ^ 6 = 6 > 4, so changed(enabled) decides. The
                // top-level terms use the non-short-circuit |, so each unconditional changed call
                // runs and advances the slot table.
                boolean invalid = composerImpl.changedInstance(animation) | composerImpl.changed(target)
                        | ((effectChanged & 0xe ^ 6) > 4 && composerImpl.changed(enabled) || (effectChanged & 6) == 4)
                        | (((effectChanged & 0x380 ^ 0x180) <= 256 || !composerImpl.changed(elevationValue)) && (effectChanged & 0x180) != 256 ? false : trueFlag)
                        | composerImpl.changedInstance(interaction);
                Object animator = composerImpl.rememberedValue();
                enabledResult = enabled;
                if (invalid || animator == emptySlot) {
                    animator = new SizeEffect(animation, target, enabled, elevationValue, interaction, null, 0);
                    composerImpl.updateRememberedValue(animator);
                }
                // The effect is keyed on targetDp, and its block is the animator rebuilt above.
                EffectUtils.launchedEffect(composerImpl, targetDp, (Function2) animator);
                elevationAnimation = animation.animationState;
                composerImpl.end(false);
            }
            // The drawn elevation is read from the animation's state value, so this composition
            // follows the animation. Without a spec it is 0.
            float elevationDp = elevationAnimation != null ? ((Dp) elevationAnimation.valueState.getValue()).value : 0.0F;
            Object rememberedRole = composerImpl.rememberedValue();
            if (rememberedRole == emptySlot) {
                // A semantics setter created once with argument 15. It wraps the caller's modifier
                // rather than replacing it.
                rememberedRole = new RoleSetter(15);
                composerImpl.updateRememberedValue(rememberedRole);
            }
            paddingResult = paddingValue;
            // The flag mask passes the onClick, enabled and shape slots through unchanged
            // (0x1f8e). It moves the border slot from bits 19-21 up to bits 25-27 with << 6. The
            // modifier slot is left out because the modifier passed on is the semantics-wrapped
            // one.
            SurfaceKt.clickableSurface(onClick, PointerInputKt.semantics(modifier, false, (Function1) rememberedRole), enabledResult, shapeValue,
                    containerColor, contentColor, 0.0F, elevationDp, borderValue, interactionSource,
                    ComposableLambdas.rememberComposableLambda(-535639973, new LabelContent(contentColor, paddingValue, content), composerImpl),
                    composerImpl, dirtyAll & 0x1f8e | dirtyAll << 6 & 0xe000000, 64);
        } else {
            // Skipped: the previous output stays, and the raw arguments are kept so the restarter
            // captures them.
            composerImpl.skipToGroupEnd();
            enabledResult = enabled;
            paddingResult = contentPadding;
        }
        // A scope comes back only when this group can be recomposed on its own. Its restarter
        // calls this function again with the resolved values and the original changed and defaults
        // masks.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestarter(onClick, modifier, enabledResult, shapeValue, colorsValue, elevationValue, borderValue,
                    paddingResult, content, changed, defaults);
        }
    }

    /**
     * Draws a circular color swatch. The circle is clipped, shadowed and filled with color, then
     * ringed by the scheme's outline and by an opaque border in the same color, and onClick makes
     * it clickable. When enabled, it shows imageVector in a contrasting tint. When enabled and
     * imageVector is null, it returns early after closing every group it opened.
     */
    public static final void IconToggleButtonContent(long color, boolean enabled, RenderParams imageVector, Function1 onClick, Composer composer, int changed) {
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-54954914);
        // Group position to unwind to when leaving early; negative while inserting.
        int groupMark;
        if (composerImpl.inserting) {
            groupMark = -composerImpl.writer.parent;
        } else {
            groupMark = composerImpl.reader.parent;
        }
        int dirty = changed | (composerImpl.changed(color) ? 4 : 2) | (composerImpl.changed(enabled) ? 32 : 16)
                | (composerImpl.changed(imageVector) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        RecomposeScope scope;
        MultiStateCoroutine restart;
        // 0x493 selects bit 0 and the low flag bit of the four slots. The body is skipped only
        // when the result is 1170 (0x492), meaning all four slots read unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier2 sized = PaddingLayoutUtils.padding(androidx.compose.foundation.layout.b.h(ModifierCompanion.empty, 50.0F), 4.0F);
            RoundedShape circle = RoundedShapes.circle;
            Modifier2 decorated = ObjectsUtil.border(PaddingLayoutUtils.padding(ObjectsUtil.border(SizeModifiers.background(
                    ColorPickerUi.shadow(ClipModifiers.clip(sized, circle), 0.0F, 7), color, RectangleShapes.rectangle), 1.0F,
                    ((ThemeTokens) composerImpl.consume(ThemeLocals.localColorScheme)).outline, circle), 1.0F), 1.0F,
                    ColorComponents.withAlpha(color, 1.0F), circle);
            // The click action is rebuilt only when color reports changed (4 in bits 1-3) or
            // onClick does (2048 in bits 10-12). enabled and imageVector never rebuild it.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            if (invalid != 0 || remembered == ComposerCompanion.empty) {
                remembered = new BrushShaderFactory(onClick, color, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier2 clickable = ComposeHelpers.clickable(decorated, false, null, null, (Action0) remembered, 15);
            MeasurePolicy measurePolicy = BoxMeasure.boxMeasurePolicy(Alignments.center, false);
            // The compound key hash is written to the node only on insert, or when it differs from
            // the value already stored, so a reused node skips that update.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LayoutNode2 localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ComposeModifier.materializeModifier(composerImpl, clickable);
            NodeFactory.companion.getClass();
            NodeState constructor = NodeSetters.constructor;
            // Opens the box node: createNode while inserting, useNode when reusing an existing
            // node. The end(true) after the content closes it.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.update(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
            ComposeNodes.update(composerImpl, localMap, NodeSetters.setLocalMap);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            if (composerImpl.inserting || !ObjectsUtil.areEqual(composerImpl.rememberedValue(), hashCode)) {
                UiHelpers.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHash);
            }
            ComposeNodes.update(composerImpl, materialized, NodeSetters.setModifier);
            composerImpl.startReplaceGroup(472619647);
            // The disabled path emits only an empty group, so no icon is shown and the early
            // return cannot happen.
            if (enabled) {
                composerImpl.startReplaceGroup(1123625289);
                // A missing icon while enabled ends the function here, so the box node and both
                // replace groups must be closed before endRestartGroup, or the group stack would
                // stay unbalanced.
                if (imageVector == null) {
                    // Close every group opened since the start of this function before returning.
                    if (groupMark < 0) {
                        // A negative mark means the function started while inserting. Writer
                        // groups are closed until the writer's parent is back at the mark, and
                        // each end reports whether the group is a node.
                        int target = -groupMark;
                        GroupWriter writer = composerImpl.writer;
                        while (true) {
                            int parent = writer.parent;
                            if (parent <= target) {
                                break;
                            }
                            composerImpl.end(writer.isNode(parent));
                        }
                    } else {
                        // Otherwise any insertion still open is closed first, then reader groups
                        // are closed until the reader's parent reaches the mark.
                        if (composerImpl.inserting) {
                            GroupWriter writer = composerImpl.writer;
                            while (composerImpl.inserting) {
                                composerImpl.end(writer.isNode(writer.parent));
                            }
                        }
                        GroupReader reader = composerImpl.reader;
                        while (true) {
                            int parent = reader.parent;
                            if (parent <= groupMark) {
                                break;
                            }
                            composerImpl.end(reader.isNode(parent));
                        }
                    }
                    scope = composerImpl.endRestartGroup();
                    if (scope != null) {
                        // The early-exit restarter is built with tag 0 and the normal one with tag
                        // 1. Both capture the original changed mask.
                        restart = new MultiStateCoroutine(color, enabled, imageVector, onClick, changed, 0);
                        scope.block = restart;
                        return;
                    }
                    return;
                }
                // The tint depends only on the luminance of color: below 0.5 gives white,
                // otherwise black. Example: a luminance of 0.3 gets a white icon, 0.7 a black one.
                IconKt.icon(imageVector, null, null, ColorUtils.luminance(ColorFactory.toArgb(color)) < 0.5 ? ColorComponents.white : ColorComponents.black, composerImpl, 48, 4);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(472907946);
                composerImpl.end(false);
            }
            // The first end closes the outer replace group. end(true) then closes the box node.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new MultiStateCoroutine(color, enabled, imageVector, onClick, changed, 1);
        scope.block = restart;
    }

    /**
     * Color setting row. It shows the accent color held by state in a setting row, and while
     * dialogVisible is true it shows a dialog with preset and custom picking. The confirm action
     * is built from the scope, state, onValueChange, selectedColor and dialogVisible. On a fresh
     * run, the enabled, modifier, strings and leading and trailing content arguments are replaced
     * by composition locals and defaults.
     */
    public static final void SegmentedSelector(SurfaceComposable state, Modifier2 modifier, RenderParams imageVector, boolean enabled,
            String title, String subtitle, boolean allowCustom, ColorComponents[] additionalColors, Function1 onValueChange,
            DialogStrings strings, ComposableBlock leadingContent, ComposableBlock trailingContent, Composer composer, int changed) {
        ColorComponents[] presetsValue = additionalColors;
        state.getClass();
        additionalColors.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1216990602);
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2) | 0x30 | (composerImpl.changed(imageVector) ? 256 : 128) | 0x400
                | (composerImpl.changed(title) ? 16384 : 8192) | 0x30000 | (composerImpl.changed(subtitle) ? 1048576 : 524288)
                | (composerImpl.changedInstance(additionalColors) ? 536870912 : 268435456);
        // Second mask for the remaining arguments: onValueChange is compared in bits 1-3, and the
        // next three slots are fixed at unchanged (0x490).
        int dirty1 = (composerImpl.changedInstance(onValueChange) ? 4 : 2) | 0x490;
        Modifier2 modifierValue;
        ComposableBlock leadingValue;
        ComposableBlock trailingValue;
        DialogStrings stringsValue;
        if (composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x493) != 1170)) {
            composerImpl.startDefaults();
            ModifierCompanion emptyModifier = ModifierCompanion.empty;
            int dirtyValue;
            int dirty1Value;
            // On a restart, the stored modifier, strings and content are kept. On a fresh run,
            // enabled comes from localPreviewEnabled and strings from localDialogStrings whatever
            // the caller passed. Both paths clear the defaulted slots.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty1Value = dirty1 & ~0x1ff0;
                stringsValue = strings;
                leadingValue = leadingContent;
                trailingValue = trailingContent;
                dirtyValue = dirty & ~0x1c00;
                modifierValue = modifier;
            } else {
                enabled = (Boolean) composerImpl.consume(SettingLocals.localPreviewEnabled);
                stringsValue = (DialogStrings) composerImpl.consume(DialogStringLocals.localDialogStrings);
                ProviderFactory leadingDefault = new ProviderFactory(6);
                ProviderFactory trailingDefault = new ProviderFactory(7);
                dirty1Value = dirty1 & ~0x1ff0;
                dirtyValue = dirty & ~0x1c00;
                trailingValue = trailingDefault;
                leadingValue = leadingDefault;
                modifierValue = emptyModifier;
            }
            composerImpl.endDefaults();
            // The coroutine scope, the dialogVisible flag (starting false) and selectedColor
            // (starting 0) are created once for the row. They survive the dialog opening and
            // closing.
            Object rememberedScope = composerImpl.rememberedValue();
            ComposerEmpty emptySlot = ComposerCompanion.empty;
            if (rememberedScope == emptySlot) {
                rememberedScope = EffectUtils.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedVisible = composerImpl.rememberedValue();
            if (rememberedVisible == emptySlot) {
                rememberedVisible = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedVisible);
            }
            StateHolder2 dialogVisible = (StateHolder2) rememberedVisible;
            Object rememberedColor = composerImpl.rememberedValue();
            if (rememberedColor == emptySlot) {
                rememberedColor = new MutableInt(0);
                composerImpl.updateRememberedValue(rememberedColor);
            }
            MutableInt selectedColor = (MutableInt) rememberedColor;
            // Collecting state as Compose state makes the row recompose when the stored color
            // changes. dynamicAccentColor swaps the 16L value for the system accent on API 31 and
            // later.
            int accent = dynamicAccentColor(((ColorComponents) StateFlows.collectAsState(state, composerImpl).getValue()).value, composerImpl);
            CancelHandle iconContent = ComposableLambdas.rememberComposableLambda(550060989, new ColorIndexProvider(accent, 0), composerImpl);
            boolean accentChanged = composerImpl.changed(accent);
            Object rememberedOpen = composerImpl.rememberedValue();
            // Rebuilt whenever the accent changes, so the open action never holds a stale accent.
            if (accentChanged || rememberedOpen == emptySlot) {
                rememberedOpen = new ColorSelectHandler(selectedColor, accent, 1, dialogVisible);
                composerImpl.updateRememberedValue(rememberedOpen);
            }
            Action0 onOpen = (Action0) rememberedOpen;
            int shifted = dirtyValue >> 3;
            SettingRows.colorSettingRow(modifierValue, imageVector, enabled, title, null, iconContent, leadingValue, trailingValue, onOpen, null,
                    composerImpl, shifted & 0x1c00 | (0x30006 | shifted & 0x70) | 0x6000, 512);
            // Everything up to the two end calls sits in a replace group that exists only while
            // dialogVisible is true. Leaving that group drops the presets, index, mode and title
            // slots, so they are recomputed each time the dialog opens.
            if ((Boolean) dialogVisible.getValue()) {
                composerImpl.startReplaceGroup(1549882848);
                // currentColor is read from state.current directly, not through the collected
                // state. pickedColor comes from the shared selectedColor.
                long currentColor = ColorFactory.color(dynamicAccentColor(((ColorComponents) ((PreferenceStateImpl) state).current).value, composerImpl));
                long pickedColor = ColorFactory.color(selectedColor.getIntValue());
                Object rememberedPresets = composerImpl.rememberedValue();
                if (rememberedPresets == emptySlot) {
                    // Without a subtitle, the current color is appended as one extra preset.
                    // Example: three presets with a null subtitle give a four-element array whose
                    // last entry is currentColor. With a subtitle, the caller's array is used as
                    // is.
                    if (subtitle == null) {
                        ColorComponents current = new ColorComponents(currentColor);
                        int length = additionalColors.length;
                        presetsValue = Arrays.copyOf(additionalColors, length + 1);
                        presetsValue[length] = current;
                    }
                    composerImpl.updateRememberedValue(presetsValue);
                    rememberedPresets = presetsValue;
                }
                ColorComponents[] presetColors = (ColorComponents[]) rememberedPresets;
                // Position of the picked color among the presets, computed once per dialog
                // opening. The alpha is forced to 1, so a translucent pick is looked up by its
                // opaque value.
                Object rememberedIndex = composerImpl.rememberedValue();
                if (rememberedIndex == emptySlot) {
                    long opaque = ColorComponents.withAlpha(pickedColor, 1.0F);
                    int index = ArrayUtilsKt.indexOf(new ColorComponents(opaque), presetColors);
                    MutableInt created = new MutableInt(index);
                    composerImpl.updateRememberedValue(created);
                    rememberedIndex = created;
                }
                MutableInt presetIndex = (MutableInt) rememberedIndex;
                Object rememberedMode = composerImpl.rememberedValue();
                // The mode starts true only when custom colors are allowed and the opaque pick is
                // neither a preset nor the current color. The toggle action built below receives
                // this state.
                if (rememberedMode == emptySlot) {
                    long opaque = ColorComponents.withAlpha(pickedColor, 1.0F);
                    rememberedMode = SnapshotStates.mutableStateOf(!ArrayUtilsKt.contains(new ColorComponents(opaque), presetColors)
                            && !ColorComponents.equalsValue(ColorComponents.withAlpha(pickedColor, 1.0F), currentColor) && allowCustom);
                    composerImpl.updateRememberedValue(rememberedMode);
                }
                StateHolder2 presetMode = (StateHolder2) rememberedMode;
                boolean modeChanged = composerImpl.changed(((Boolean) presetMode.getValue()).booleanValue());
                Object rememberedTitle = composerImpl.rememberedValue();
                // The tab label is rebuilt whenever the mode value changes. It is null when custom
                // colors are not allowed, "Presets" while the mode is true and "Custom" while it
                // is false.
                if (modeChanged || rememberedTitle == emptySlot) {
                    rememberedTitle = SnapshotStates.mutableStateOf(!allowCustom ? null : ((Boolean) presetMode.getValue()).booleanValue() ? "Presets" : "Custom");
                    composerImpl.updateRememberedValue(rememberedTitle);
                }
                StateRecordHolder tabTitle = (StateHolder2) rememberedTitle;
                Request2 pickerState = ColorPickerUi.rememberPickerState(pickedColor, composerImpl);
                Boolean mode = (Boolean) presetMode.getValue();
                mode.getClass();
                // The movable group is keyed by the mode value, so the dialog content's slots
                // follow the mode instead of being reused across modes.
                composerImpl.startMovableGroup(1296956862, mode);
                String tabLabel = (String) tabTitle.getValue();
                String confirmLabel = stringsValue.confirmLabel;
                String dismissLabel = stringsValue.dismissLabel;
                // The confirm action is rebuilt when the coroutine scope or state instance
                // changes, or when onValueChange's slot in the second mask reports changed (4).
                boolean invalid = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(state) | (dirty1Value & 0xe) == 4;
                Object rememberedConfirm = composerImpl.rememberedValue();
                if (invalid || rememberedConfirm == emptySlot) {
                    rememberedConfirm = new ActionRunner(coroutineScope, state, onValueChange, selectedColor, dialogVisible, 0);
                    composerImpl.updateRememberedValue(rememberedConfirm);
                }
                Action0 onConfirm = (Action0) rememberedConfirm;
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (rememberedDismiss == emptySlot) {
                    rememberedDismiss = new StateAdapter(dialogVisible, 7);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                Action0 onDismiss = (Action0) rememberedDismiss;
                Object rememberedToggle = composerImpl.rememberedValue();
                if (rememberedToggle == emptySlot) {
                    rememberedToggle = new StateAdapter(presetMode, 8);
                    composerImpl.updateRememberedValue(rememberedToggle);
                }
                // The dialog gets the title, the confirm and dismiss labels from the resolved
                // strings, the tab label with its toggle, and a content lambda. That lambda holds
                // the picker state, mode, preset index, selected color, presets, picked and
                // current colors, icon and subtitle.
                DialogComponents.settingDialog(title, null, confirmLabel, null, false, onConfirm, dismissLabel, null, false, onDismiss, tabLabel, null,
                        allowCustom, (Action0) rememberedToggle, false, null, null, emptyModifier, null, 0L, 0L, 0L, null, null, null, null,
                        ComposableLambdas.rememberComposableLambda(-555941683, new SelectorContent(pickerState, presetMode, presetIndex, selectedColor,
                                presetColors, pickedColor, imageVector, subtitle, currentColor), composerImpl),
                        composerImpl, dirtyValue >> 12 & 0xe | 0x30000000, 12586368, 1572864, 66963866);
                // The first end closes the movable group and the second closes the dialog's
                // replace group.
                composerImpl.end(false);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1555410520);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
            modifierValue = modifier;
            stringsValue = strings;
            leadingValue = leadingContent;
            trailingValue = trailingContent;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // After a fresh run, the restarter stores the enabled value read from
            // localPreviewEnabled. It stores the caller's value only when the body was skipped.
            scope.block = new ColorSettingRestarter(state, modifierValue, imageVector, enabled, title, subtitle, allowCustom, additionalColors,
                    onValueChange, stringsValue, leadingValue, trailingValue, changed);
        }
    }

    /**
     * Dark chip: forwards str to TextWithStyle with the dark label background, white text and
     * chipPadding, and uses filledIndicator as the icon only when enabled. When the body runs,
     * paddingValues is not used: chipPadding is applied and also stored for the restarter.
     */
    public static final void TextLabel(String str, Modifier2 modifier2, boolean enabled, PaddingValues paddingValues, Action0 action0,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1085389786);
        int dirty = (composerImpl.changed(str) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        Modifier2 modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier2;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier2;
            dirty |= composerImpl.changed(modifier2) ? 32 : 16;
        } else {
            modifierValue = modifier2;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }
        // The padding slot is forced to static (0xc00), because the value forwarded is the
        // constant chipPadding rather than the argument.
        int withPadding = dirty | 0xc00;
        int onClickDefault = defaults & 0x10;
        int dirtyAll;
        Action0 onClickValue;
        if (onClickDefault != 0) {
            dirtyAll = dirty | 0x6c00;
            onClickValue = action0;
        } else {
            onClickValue = action0;
            dirtyAll = withPadding | (composerImpl.changedInstance(action0) ? 16384 : 8192);
        }
        PaddingValues paddingResult;
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                modifierValue = ModifierCompanion.empty;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            EdgeInsets padding = PaddingConstants.chipPadding;
            CancelHandle noIcon = null;
            if (onClickDefault != 0) {
                onClickValue = null;
            }
            // Remaps flags into TextWithStyle's slot order. modifier moves from bits 4-6 to 1-3,
            // str from 1-3 to 4-6 and onClick from 13-15 to 22-24, while the color and padding
            // slots are fixed static (0x6c00, 0x30000). The trailing 4 marks the description as
            // omitted, so it becomes null.
            TextWithStyle(modifierValue, str, null, ColorComponents.darkLabelBackground, ColorComponents.white, padding,
                    enabled ? BubbleExtractorKt.filledIndicator : noIcon, onClickValue, composerImpl,
                    dirtyAll >> 3 & 0xe | 0x6c00 | dirtyAll << 3 & 0x70 | 0x30000 | dirtyAll << 9 & 0x1c00000, 4);
            paddingResult = padding;
        } else {
            composerImpl.skipToGroupEnd();
            paddingResult = paddingValues;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelRestarter(str, modifierValue, enabled, paddingResult, onClickValue, changed, defaults, 0);
        }
    }

    /**
     * Small chip with no click action. It passes 0 for both colors but marks the description and
     * both colors as omitted (defaults 28 = 4 + 8 + 16), so TextWithStyle picks the
     * secondaryContainer pair. When the body runs, enabled and paddingValues are ignored, and the
     * restarter stores true and chipPadding instead.
     */
    public static final void ShortLabel(String text, Modifier2 modifier2, boolean enabled, PaddingValues paddingValues, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1053394286);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        // Only str and modifier are compared. The other three slots are fixed static (0x6d80), so
        // the skip test depends on those two arguments alone.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composerImpl.changed(modifier2) ? 32 : 16) : dirty) | 0x6d80;
        PaddingValues paddingResult;
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            EdgeInsets padding = PaddingConstants.chipPadding;
            TextWithStyle(modifier2, text, null, 0L, 0L, padding, BubbleExtractorKt.smallIndicator, null, composerImpl,
                    dirtyAll << 3 & 0x70 | dirtyAll >> 3 & 0xe | 0xc30000, 28);
            paddingResult = padding;
            enabled = true;
        } else {
            composerImpl.skipToGroupEnd();
            paddingResult = paddingValues;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ShortLabelRestarter(text, modifier2, enabled, paddingResult, changed);
        }
    }

    /**
     * String front end for SurfaceContent. It wraps str and the optional badge text in composable
     * lambdas and forwards everything else. On a fresh run, the border width becomes 1, the color
     * the scheme's surfaceVariant, and the shape and padding come from ShapesHolder whatever the
     * caller passed. Omitted click actions and badge text become null.
     */
    public static final void LabeledContent(Modifier2 modifier2, String str, Action0 action0, String str2, Action0 action1, float f2, long j,
            ClockFactory clockFactory, PaddingValues paddingValues, CancelHandle handle, Composer composer, int changed, int defaults) {
        str.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1629884534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(str) ? 32 : 16;
        }
        int labelClickDefault = defaults & 4;
        Action0 labelClickValue;
        if (labelClickDefault != 0) {
            dirty |= 0x180;
            labelClickValue = action0;
        } else if ((changed & 0x180) == 0) {
            labelClickValue = action0;
            dirty |= composerImpl.changedInstance(action0) ? 256 : 128;
        } else {
            labelClickValue = action0;
        }
        int badgeDefault = defaults & 8;
        String badgeValue;
        if (badgeDefault != 0) {
            dirty |= 0xc00;
            badgeValue = str2;
        } else if ((changed & 0xc00) == 0) {
            badgeValue = str2;
            dirty |= composerImpl.changed(str2) ? 2048 : 1024;
        } else {
            badgeValue = str2;
        }
        int badgeClickDefault = defaults & 0x10;
        Action0 badgeClickValue;
        if (badgeClickDefault != 0) {
            dirty |= 0x6000;
            badgeClickValue = action1;
        } else if ((changed & 0x6000) == 0) {
            badgeClickValue = action1;
            dirty |= composerImpl.changedInstance(action1) ? 16384 : 8192;
        } else {
            badgeClickValue = action1;
        }
        // The width slot is fixed static (0x30000), and the color slot is set to unchanged
        // (0x80000) when the caller gave no flags for it. The shape and padding slots are fixed
        // static (0x6c00000), since both paths below overwrite them or take the stored values.
        int dirtyAll = 0x6c00000 | ((0x180000 & changed) == 0 ? 0xb0000 | dirty : 0x30000 | dirty);
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composerImpl.changedInstance(handle) ? 536870912 : 268435456;
        }
        ClockFactory shapeValue;
        PaddingValues paddingValue;
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composerImpl.startDefaults();
            CancelHandle badgeContent = null;
            int dirtyValue;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyValue = dirtyAll & ~0x380000;
                shapeValue = clockFactory;
                paddingValue = paddingValues;
            } else {
                if (labelClickDefault != 0) {
                    labelClickValue = null;
                }
                if (badgeDefault != 0) {
                    badgeValue = null;
                }
                if (badgeClickDefault != 0) {
                    badgeClickValue = null;
                }
                j = ((ThemeTokens) composerImpl.consume(ThemeLocals.localColorScheme)).surfaceVariant;
                dirtyValue = dirtyAll & ~0x380000;
                RoundedShape defaultShape = ShapesHolder.shape;
                EdgeInsets defaultPadding = ShapesHolder.padding;
                shapeValue = defaultShape;
                paddingValue = defaultPadding;
                f2 = 1.0F;
            }
            composerImpl.endDefaults();
            CancelHandle labelContent = ComposableLambdas.rememberComposableLambda(1433547660, new TextAdapter(str, 8), composerImpl);
            // The badge lambda exists only for non-null badge text. SurfaceContent also needs a
            // label before it draws any badge.
            if (badgeValue != null) {
                composerImpl.startReplaceGroup(1285691593);
                badgeContent = ComposableLambdas.rememberComposableLambda(-563705111, new TextAdapter(badgeValue, 9), composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1286131824);
                composerImpl.end(false);
            }
            // Each slot is forwarded in place except three. The label slot is fixed static (0x30)
            // because the lambda is remembered here, while the badge and color slots are dropped.
            SurfaceContent(modifier2, labelContent, labelClickValue, badgeContent, badgeClickValue, f2, j, shapeValue, paddingValue, handle, composerImpl,
                    dirtyValue & 0xe | 0x30 | dirtyValue & 0x380 | 0xe000 & dirtyValue | 0x70000 & dirtyValue | 0x1c00000 & dirtyValue
                    | 0xe000000 & dirtyValue | dirtyValue & 0x70000000, 0);
        } else {
            composerImpl.skipToGroupEnd();
            shapeValue = clockFactory;
            paddingValue = paddingValues;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledContentRestarter(modifier2, str, labelClickValue, badgeValue, badgeClickValue, f2, j, shapeValue, paddingValue,
                    handle, changed, defaults, 0);
        }
    }

    /**
     * Outlined container with an optional floating label and badge. An outer box holds a bordered,
     * clipped column containing an optional badge box and a content column, and the label box is
     * emitted last, offset by (10, -12). function2 is the label and function22 the badge; the two
     * actions make them clickable, and handle runs with ColumnScopeHolder.instance as its scope.
     */
    public static final void SurfaceContent(Modifier2 modifier2, Function2 function2, Action0 action0, Function2 function22, Action0 action1,
            float f2, long j, ClockFactory clockFactory, PaddingValues paddingValues, CancelHandle handle, Composer composer, int changed,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-416471188);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int labelDefault = defaults & 2;
        Function2 labelValue;
        if (labelDefault != 0) {
            dirty |= 0x30;
            labelValue = function2;
        } else if ((changed & 0x30) == 0) {
            labelValue = function2;
            dirty |= composerImpl.changedInstance(function2) ? 32 : 16;
        } else {
            labelValue = function2;
        }
        int labelClickDefault = defaults & 4;
        Action0 labelClickValue;
        if (labelClickDefault != 0) {
            dirty |= 0x180;
            labelClickValue = action0;
        } else if ((changed & 0x180) == 0) {
            labelClickValue = action0;
            dirty |= composerImpl.changedInstance(action0) ? 256 : 128;
        } else {
            labelClickValue = action0;
        }
        int badgeDefault = defaults & 8;
        Function2 badgeValue;
        if (badgeDefault != 0) {
            dirty |= 0xc00;
            badgeValue = function22;
        } else if ((changed & 0xc00) == 0) {
            badgeValue = function22;
            dirty |= composerImpl.changedInstance(function22) ? 2048 : 1024;
        } else {
            badgeValue = function22;
        }
        int badgeClickDefault = defaults & 0x10;
        if (badgeClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(action1) ? 16384 : 8192;
        }
        int widthDefault = defaults & 0x20;
        if (widthDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(f2) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // The color slot is compared only when color was not omitted. An omitted color records
            // unchanged and is cleared after its default is read.
            dirty |= (defaults & 0x40) == 0 && composerImpl.changed(j) ? 1048576 : 524288;
        }
        int shapeDefault = defaults & 0x80;
        if (shapeDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(clockFactory) ? 8388608 : 4194304;
        }
        int paddingDefault = defaults & 0x100;
        if (paddingDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(paddingValues) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(handle) ? 536870912 : 268435456;
        }
        ClockFactory shapeValue;
        PaddingValues paddingValue;
        Action0 badgeClickValue;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composerImpl.startDefaults();
            // Restart path: the stored values are reused, and only the color slot is cleared when
            // its default was used.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    shapeValue = clockFactory;
                    paddingValue = paddingValues;
                    dirty &= ~0x380000;
                    badgeClickValue = action1;
                } else {
                    badgeClickValue = action1;
                    shapeValue = clockFactory;
                    paddingValue = paddingValues;
                }
            } else {
                // Fresh path: badgeClickValue starts null and takes action1 only when it was
                // passed. Omitted label, badge and label click become null, width becomes 1, color
                // surfaceVariant, and shape and padding come from ShapesHolder.
                badgeClickValue = null;
                if (labelDefault != 0) {
                    labelValue = null;
                }
                if (labelClickDefault != 0) {
                    labelClickValue = null;
                }
                if (badgeDefault != 0) {
                    badgeValue = null;
                }
                if (badgeClickDefault == 0) {
                    badgeClickValue = action1;
                }
                if (widthDefault != 0) {
                    f2 = 1.0F;
                }
                if ((defaults & 0x40) != 0) {
                    j = ((ThemeTokens) composerImpl.consume(ThemeLocals.localColorScheme)).surfaceVariant;
                    dirty &= ~0x380000;
                }
                if (shapeDefault != 0) {
                    shapeValue = ShapesHolder.shape;
                } else {
                    shapeValue = clockFactory;
                }
                paddingValue = paddingDefault != 0 ? ShapesHolder.padding : paddingValues;
            }
            composerImpl.endDefaults();
            // The 11 passed here, and to the column below, applies only when a label will be
            // drawn; without a label both values are 0.
            Modifier2 outerModifier = PaddingLayoutUtils.paddingOnly(modifier2, 0.0F, labelValue != null ? 11.0F : 0.0F, 0.0F, 0.0F, 13);
            BiasAlignment topStart = Alignments.topStart;
            MeasurePolicy outerPolicy = BoxMeasure.boxMeasurePolicy(topStart, false);
            int outerHash = Long.hashCode(composerImpl.compoundKeyHash);
            LayoutNode2 outerLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 outerMaterialized = ComposeModifier.materializeModifier(composerImpl, outerModifier);
            NodeFactory.companion.getClass();
            NodeState constructor = NodeSetters.constructor;
            // Nodes nest in this order: outer box, bordered column, optional badge box, content
            // column, then the label box as the outer box's last child. The end(true) calls after
            // the content close the content column and the bordered column, and the last end(true)
            // closes the outer box.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodes.update(composerImpl, outerPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeNodes.update(composerImpl, outerLocals, setLocalMap);
            Integer outerHashKey = outerHash;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeNodes.updateInt(composerImpl, outerHashKey, setCompositeKeyHash);
            ReusePolicy reusePolicy = NodeSetters.reusePolicy;
            ComposeNodes.apply(composerImpl, reusePolicy);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodes.update(composerImpl, outerMaterialized, setModifier);
            ModifierCompanion emptyModifier = ModifierCompanion.empty;
            // The border of width f2 and color j uses the same shape as the clip, so content drawn
            // inside stays within the outlined corners.
            Modifier2 columnModifier = PaddingLayoutUtils.paddingOnly(ClipModifiers.clip(ObjectsUtil.border(emptyModifier, f2, j, shapeValue), shapeValue),
                    0.0F, labelValue != null ? 11.0F : 0.0F, 0.0F, 0.0F, 13);
            VerticalArrangement top = Arrangements.top;
            HorizontalBias start = Alignments.start;
            ColumnPolicy columnPolicy = ColumnMeasure.measurePolicy(top, start, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
            LayoutNode2 columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ComposeModifier.materializeModifier(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.update(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeNodes.update(composerImpl, columnLocals, setLocalMap);
            ComposerUtil.setCompositeKeyHash(columnHash, composerImpl, setCompositeKeyHash, composerImpl, reusePolicy);
            ComposeNodes.update(composerImpl, columnMaterialized, setModifier);
            ComposerEmpty emptySlot = ComposerCompanion.empty;
            // The badge box needs both a label and a badge; a badge without a label is never
            // drawn.
            if (labelValue != null && badgeValue != null) {
                composerImpl.startReplaceGroup(1157429545);
                Modifier2 badgePadding = PaddingLayoutUtils.paddingOnly(emptyModifier, 10.0F, 0.0F, 0.0F, 4.0F, 6);
                boolean badgeClickable = badgeClickValue != null;
                // The badge click wrapper is rebuilt only when the badge click slot reports
                // changed (16384). clickableIf receives false when no action exists.
                int invalid = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object rememberedClick = composerImpl.rememberedValue();
                if (invalid != 0 || rememberedClick == emptySlot) {
                    rememberedClick = new ClickAdapter(0, badgeClickValue);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                Modifier2 badgeModifier = ComposableLambdas.clickableIf(6, (Action0) rememberedClick, badgePadding, badgeClickable);
                MeasurePolicy badgePolicy = BoxMeasure.boxMeasurePolicy(topStart, false);
                int badgeHash = Long.hashCode(composerImpl.compoundKeyHash);
                LayoutNode2 badgeLocals = composerImpl.currentCompositionLocalMap();
                Modifier2 badgeMaterialized = ComposeModifier.materializeModifier(composerImpl, badgeModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodes.update(composerImpl, badgePolicy, setMeasurePolicy);
                ComposeNodes.update(composerImpl, badgeLocals, setLocalMap);
                ComposerUtil.setCompositeKeyHash(badgeHash, composerImpl, setCompositeKeyHash, composerImpl, reusePolicy);
                ComposeNodes.update(composerImpl, badgeMaterialized, setModifier);
                // dirty >> 9 & 0xe moves the badge slot from bits 10-12 down to bits 1-3, which is
                // the badge lambda's own first slot.
                badgeValue.invoke(composerImpl, dirty >> 9 & 0xe);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1157776466);
                composerImpl.end(false);
            }
            Modifier2 contentModifier = PaddingLayoutUtils.paddingValues(androidx.compose.foundation.layout.b.a, paddingValue);
            // The handle's slot moves in two steps: bits 28-30 shift to 10-12 here and then to 4-6
            // below, with 6 marking the scope argument static. Example: a changed handle
            // (0x20000000) becomes 0x800, then 0x20, so the lambda receives 0x26.
            int contentFlags = dirty >> 18 & 0x1c00;
            ColumnPolicy contentPolicy = ColumnMeasure.measurePolicy(top, start, composerImpl, 0);
            int contentHash = Long.hashCode(composerImpl.compoundKeyHash);
            LayoutNode2 contentLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 contentMaterialized = ComposeModifier.materializeModifier(composerImpl, contentModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.update(composerImpl, contentPolicy, setMeasurePolicy);
            ComposeNodes.update(composerImpl, contentLocals, setLocalMap);
            ComposerUtil.setCompositeKeyHash(contentHash, composerImpl, setCompositeKeyHash, composerImpl, reusePolicy);
            ComposeNodes.update(composerImpl, contentMaterialized, setModifier);
            Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
            handle.invoke(ColumnScopeHolder.instance, composerImpl, contentChanged);
            composerImpl.end(true);
            composerImpl.end(true);
            // Emitted after the bordered column inside the same box, so it draws over the border.
            // It is offset by (10, -12), filled with primaryContainer and padded by 6 and 0.
            if (labelValue != null) {
                composerImpl.startReplaceGroup(-1623381097);
                Modifier2 labelBackground = SizeModifiers.background(ColorFactory.offset(androidx.compose.foundation.layout.b.d(emptyModifier, 23.0F), 10.0F, -12.0F),
                        ((ThemeTokens) composerImpl.consume(ThemeLocals.localColorScheme)).primaryContainer, RectangleShapes.rectangle);
                boolean labelClickable = labelClickValue != null;
                // The label click wrapper is rebuilt only when the label click slot reports
                // changed (256).
                int invalid = (dirty & 0x380) == 256 ? 1 : 0;
                Object rememberedClick = composerImpl.rememberedValue();
                if (invalid != 0 || rememberedClick == emptySlot) {
                    rememberedClick = new ClickAdapter(1, labelClickValue);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                Modifier2 labelModifier = PaddingLayoutUtils.paddingSymmetricDefault(
                        ComposableLambdas.clickableIf(6, (Action0) rememberedClick, labelBackground, labelClickable), 6.0F, 0.0F, 2);
                MeasurePolicy labelPolicy = BoxMeasure.boxMeasurePolicy(Alignments.centerStart, false);
                int labelHash = Long.hashCode(composerImpl.compoundKeyHash);
                LayoutNode2 labelLocals = composerImpl.currentCompositionLocalMap();
                Modifier2 labelMaterialized = ComposeModifier.materializeModifier(composerImpl, labelModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodes.update(composerImpl, labelPolicy, setMeasurePolicy);
                ComposeNodes.update(composerImpl, labelLocals, setLocalMap);
                ComposerUtil.setCompositeKeyHash(labelHash, composerImpl, setCompositeKeyHash, composerImpl, reusePolicy);
                ComposeNodes.update(composerImpl, labelMaterialized, setModifier);
                // dirty >> 3 & 0xe moves the label slot from bits 4-6 down to bits 1-3.
                labelValue.invoke(composerImpl, dirty >> 3 & 0xe);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1622884260);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            shapeValue = clockFactory;
            badgeClickValue = action1;
            paddingValue = paddingValues;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Shares LabeledContentRestarter with LabeledContent, which passes tag 0 where this
            // call passes 1.
            scope.block = new LabeledContentRestarter(modifier2, labelValue, labelClickValue, badgeValue, badgeClickValue, f2, j, shapeValue,
                    paddingValue, handle, changed, defaults, 1);
        }
    }

    /**
     * Chip with a text label, an optional description and an icon lambda. Omitted colors come from
     * the scheme's secondaryContainer and onSecondaryContainer. A null action0 is replaced by a
     * no-op action and the chip is made non-clickable. The content lambda receives paddingValues,
     * function2, str and the description.
     */
    public static final void TextWithStyle(Modifier2 modifier2, String str, String str2, long j, long j2, PaddingValues paddingValues,
            Function2 function2, Action0 action0, Composer composer, int changed, int defaults) {
        Action0 onClickValue = action0;
        str.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-76677874);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(str) ? 32 : 16;
        }
        int descriptionDefault = defaults & 4;
        String descriptionValue;
        if (descriptionDefault != 0) {
            dirty |= 0x180;
            descriptionValue = str2;
        } else if ((changed & 0x180) == 0) {
            descriptionValue = str2;
            dirty |= composerImpl.changed(str2) ? 256 : 128;
        } else {
            descriptionValue = str2;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && composerImpl.changed(j) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composerImpl.changed(j2) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(paddingValues) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(function2) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(action0) ? 8388608 : 4194304;
        }
        boolean notClickable = false;
        Modifier2 modifierValue;
        // 0x492493 selects bit 0 and slots 0 through 7. The body is skipped only when the result
        // is 4793490 (0x492492), meaning every slot reads unchanged or static.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                modifierValue = modifier2;
            } else {
                modifierValue = modifierDefault != 0 ? ModifierCompanion.empty : modifier2;
                descriptionValue = descriptionDefault != 0 ? null : descriptionValue;
                if ((defaults & 8) != 0) {
                    j = ((ThemeTokens) composerImpl.consume(ThemeLocals.localColorScheme)).secondaryContainer;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    j2 = ((ThemeTokens) composerImpl.consume(ThemeLocals.localColorScheme)).onSecondaryContainer;
                    dirty &= ~0xe000;
                }
            }
            composerImpl.endDefaults();
            // A null action is replaced by an EmptyAction remembered in its own group, so the chip
            // always has something to call. The original null still decides clickable below, and
            // it is what the restarter stores.
            if (action0 == null) {
                composerImpl.startReplaceGroup(612492721);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == ComposerCompanion.empty) {
                    remembered = new EmptyAction(0);
                    composerImpl.updateRememberedValue(remembered);
                }
                onClickValue = (Action0) remembered;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-672979172);
                composerImpl.end(false);
            }
            boolean clickable = action0 != null ? true : notClickable;
            Modifier2 sized = modifierValue.then(androidx.compose.foundation.layout.b.a);
            int shifted = dirty >> 3;
            // ChipDefaults.colors receives the j and j2 pair twice.
            ObjectsUtil.chip(onClickValue, sized, clickable, null,
                    ChipDefaults.colors(j, j2, j, j2, composerImpl, shifted & 0x380 | dirty >> 9 & 0x7e | shifted & 0x1c00, 0), null,
                    ComposableLambdas.rememberComposableLambda(-1374015751, new LabelBlock(paddingValues, function2, str, descriptionValue, 9), composerImpl),
                    composerImpl, 100663296);
        } else {
            composerImpl.skipToGroupEnd();
            modifierValue = modifier2;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TextWithStyleRestarter(modifierValue, str, descriptionValue, j, j2, paddingValues, function2, action0, changed, defaults);
        }
    }

    /**
     * Light counterpart of TextLabel, with the same slot handling and flag remap. It uses the
     * light label background, black text and outlinedIndicator when enabled, and its
     * LabelRestarter carries tag 1 instead of 0.
     */
    public static final void TextLabelFilled(String str, Modifier2 modifier2, boolean enabled, PaddingValues paddingValues, Action0 action0,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(228031110);
        int dirty = (composerImpl.changed(str) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        Modifier2 modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier2;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier2;
            dirty |= composerImpl.changed(modifier2) ? 32 : 16;
        } else {
            modifierValue = modifier2;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }
        int withPadding = dirty | 0xc00;
        int onClickDefault = defaults & 0x10;
        int dirtyAll;
        Action0 onClickValue;
        if (onClickDefault != 0) {
            dirtyAll = dirty | 0x6c00;
            onClickValue = action0;
        } else {
            onClickValue = action0;
            dirtyAll = withPadding | (composerImpl.changedInstance(action0) ? 16384 : 8192);
        }
        PaddingValues paddingResult;
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                modifierValue = ModifierCompanion.empty;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            EdgeInsets padding = PaddingConstants.chipPadding;
            CancelHandle noIcon = null;
            if (onClickDefault != 0) {
                onClickValue = null;
            }
            TextWithStyle(modifierValue, str, null, ColorComponents.lightLabelBackground, ColorComponents.black, padding,
                    enabled ? BubbleExtractorKt.outlinedIndicator : noIcon, onClickValue, composerImpl,
                    dirtyAll >> 3 & 0xe | 0x6c00 | dirtyAll << 3 & 0x70 | 0x30000 | dirtyAll << 9 & 0x1c00000, 4);
            paddingResult = padding;
        } else {
            composerImpl.skipToGroupEnd();
            paddingResult = paddingValues;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelRestarter(str, modifierValue, enabled, paddingResult, onClickValue, changed, defaults, 1);
        }
    }

    /**
     * Shaped icon container. It clips the modifier to clockFactory, adds a ripple click only when
     * an action exists and merges a semantics block. It then draws a surface with colors j and j2
     * whose content runs handle through ShapeSpecAdapter with f2. Only the action has a default
     * (null), marked by the 0x80 bit.
     */
    public static final void IconBox(Modifier2 modifier2, ClockFactory clockFactory, long j, long j2, float f2, Action0 action0, CancelHandle handle,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(435374460);
        // Two slots are fixed static (0x30 and 0xc00), and every other argument is compared on
        // each call. The caller's changed bits are only ORed in on top.
        int dirty = changed | (composerImpl.changed(modifier2) ? 4 : 2) | 0x30 | (composerImpl.changed(clockFactory) ? 256 : 128) | 0xc00
                | (composerImpl.changed(j) ? 16384 : 8192) | (composerImpl.changed(j2) ? 131072 : 65536) | (composerImpl.changed(f2) ? 1048576 : 524288);
        int onClickDefault = defaults & 0x80;
        int dirtyAll;
        Action0 onClickValue;
        if (onClickDefault != 0) {
            dirtyAll = dirty | 0xc00000;
            onClickValue = action0;
        } else {
            onClickValue = action0;
            dirtyAll = dirty | (composerImpl.changedInstance(action0) ? 8388608 : 4194304);
        }
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else if (onClickDefault != 0) {
                onClickValue = null;
            }
            composerImpl.endDefaults();
            Modifier2 clipped = ClipModifiers.clip(modifier2, clockFactory);
            Modifier2 emptyModifier = ModifierCompanion.empty;
            // Without an action, the clip is followed by the empty modifier, so no click handling
            // or ripple is added.
            Modifier2 withClick = clipped.then(onClickValue != null
                    ? ComposeHelpers.clickableWithIndication(emptyModifier, null, Ripples.ripple(0.0F, 7, 0L, false), false, null, onClickValue, 28)
                    : emptyModifier);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposerCompanion.empty) {
                // The semantics lambda is created once with the constant 20 and does not depend on
                // any argument.
                remembered = new ClipboardRequest(20);
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier2 semantics = PointerInputKt.semantics(withClick, false, (Function1) remembered);
            CancelHandle iconContent = ComposableLambdas.rememberComposableLambda(826561921, new ShapeSpecAdapter(f2, handle, 1), composerImpl);
            int shifted = dirtyAll >> 6;
            SurfaceKt.surface(semantics, clockFactory, j, j2, 0.0F, 0.0F, null, iconContent, composerImpl,
                    shifted & 0x1c00 | (dirtyAll >> 3 & 0x70 | 0xc00000 | shifted & 0x380) | 0x180000, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new IconBoxRestarter(modifier2, clockFactory, j, j2, f2, onClickValue, handle, changed, defaults);
        }
    }

    /**
     * Outlined button. On a fresh run it builds a border stroke of outlinedBorderWidth in the
     * border token's color, at alpha 0.1 when disabled, and hands it to ButtonSurface with no
     * elevation. The shapeSpec argument is kept only on a restart; the fresh path always replaces
     * it with the computed stroke.
     */
    public static final void ContainerSurface(Action0 action0, Modifier2 modifier2, boolean z, ClockFactory clockFactory, ColorPair colorPair,
            ShapeSpec shapeSpec, PaddingValues paddingValues, CancelHandle handle, Composer composer, int changed) {
        ColorSchemeKeyTokens borderToken = DialogComponents.borderColorToken;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(399974542);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(action0) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(z) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(clockFactory) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(colorPair) ? 16384 : 8192;
        }
        int withBorder = 0x30000 | dirty;
        if ((0x180000 & changed) == 0) {
            withBorder = 0xb0000 | dirty;
        }
        // The mask follows ButtonSurface's slot layout, so it can be forwarded with only bit 0
        // cleared. Elevation is fixed static (0x30000), border is unchanged when unknown
        // (0x80000), and the extra 0x6000000 slot is static.
        int dirtyAll = ((0xc00000 & changed) == 0 ? withBorder | (composerImpl.changed(paddingValues) ? 8388608 : 4194304) : withBorder) | 0x6000000;
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composerImpl.changedInstance(handle) ? 536870912 : 268435456;
        }
        ShapeSpec borderValue;
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composerImpl.startDefaults();
            int dirtyValue;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyValue = dirtyAll & ~0x380000;
                borderValue = shapeSpec;
            } else {
                EdgeInsets defaultPadding = ShapeDefaults.contentPadding;
                float borderWidth = EffectUtils.outlinedBorderWidth;
                long borderColor;
                // The two branches use separate replace groups. Example: enabled false gives the
                // token color at alpha 0.1, enabled true the full token color.
                if (z) {
                    composerImpl.startReplaceGroup(-112362814);
                    borderColor = ThemeLocals.fromToken(borderToken, composerImpl);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-112275208);
                    borderColor = ColorComponents.withAlpha(ThemeLocals.fromToken(borderToken, composerImpl), 0.1F);
                    composerImpl.end(false);
                }
                borderValue = ComposeModifier.borderStroke(borderColor, borderWidth);
                dirtyValue = dirtyAll & ~0x380000;
            }
            composerImpl.endDefaults();
            // 0x7ffffffe clears bit 0 before forwarding. The border slot was cleared earlier with
            // ~0x380000, since the stroke is computed here rather than passed in.
            ButtonSurface(action0, modifier2, z, clockFactory, colorPair, null, borderValue, paddingValues, handle, composerImpl, 0x7ffffffe & dirtyValue, 0);
        } else {
            composerImpl.skipToGroupEnd();
            borderValue = shapeSpec;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new OutlinedButtonRestarter(action0, modifier2, z, clockFactory, colorPair, borderValue, paddingValues, handle, changed);
        }
    }

    /**
     * Text button. Omitted arguments get the empty modifier, enabled true, the button shape token,
     * textButtonColors and textButtonPadding, then ButtonSurface draws it with neither elevation
     * nor border.
     */
    public static final void Surface(Action0 action0, Modifier2 modifier2, boolean z, ClockFactory clockFactory, ColorPair colorPair,
            PaddingValues paddingValues, ComposableBlock content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1061374109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(action0) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier2;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier2;
            dirty |= composerImpl.changed(modifier2) ? 32 : 16;
        } else {
            modifierValue = modifier2;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(z) ? 256 : 128;
        }
        ClockFactory shapeValue;
        if ((changed & 0xc00) == 0) {
            int bit;
            if ((defaults & 8) == 0) {
                shapeValue = clockFactory;
                if (composerImpl.changed(clockFactory)) {
                    bit = 2048;
                } else {
                    bit = 1024;
                }
            } else {
                shapeValue = clockFactory;
                bit = 1024;
            }
            dirty |= bit;
        } else {
            shapeValue = clockFactory;
        }
        ColorPair colorsValue;
        if ((changed & 0x6000) == 0) {
            int bit;
            if ((defaults & 0x10) == 0) {
                colorsValue = colorPair;
                if (composerImpl.changed(colorPair)) {
                    bit = 16384;
                } else {
                    bit = 8192;
                }
            } else {
                colorsValue = colorPair;
                bit = 8192;
            }
            dirty |= bit;
        } else {
            colorsValue = colorPair;
        }
        // 0x1b0000 fixes the elevation and border slots as static, and an omitted padding also
        // sets the static 0xc00000, giving 0xdb0000.
        int withDefaults = 0x1b0000 | dirty;
        int paddingDefault = defaults & 0x80;
        PaddingValues paddingValue;
        if (paddingDefault != 0) {
            withDefaults = 0xdb0000 | dirty;
            paddingValue = paddingValues;
        } else if ((0xc00000 & changed) == 0) {
            paddingValue = paddingValues;
            withDefaults |= composerImpl.changed(paddingValues) ? 8388608 : 4194304;
        } else {
            paddingValue = paddingValues;
        }
        int dirtyAll = withDefaults | 0x6000000;
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composerImpl.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean trueFlag = true;
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                }
                dirtyAll = (defaults & 0x10) != 0 ? dirtyAll & ~0xe000 : dirtyAll;
            } else {
                // trueFlag stays true when enabled was omitted and takes z otherwise. z is then
                // overwritten so the restarter stores the resolved value.
                modifierValue = modifierDefault != 0 ? ModifierCompanion.empty : modifierValue;
                if (enabledDefault == 0) {
                    trueFlag = z;
                }
                if ((defaults & 8) != 0) {
                    EdgeInsets defaultPadding = ShapeDefaults.contentPadding;
                    shapeValue = ShapeMapperKt.fromToken(EffectUtils.buttonShapeToken, composerImpl);
                    dirtyAll &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    colorsValue = ShapeDefaults.textButtonColors(composerImpl);
                    dirtyAll &= ~0xe000;
                }
                paddingValue = paddingDefault != 0 ? ShapeDefaults.textButtonPadding : paddingValue;
                z = trueFlag;
            }
            composerImpl.endDefaults();
            ButtonSurface(action0, modifierValue, z, shapeValue, colorsValue, null, null, paddingValue, content, composerImpl, dirtyAll & 0x7ffffffe, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TextButtonRestarter(action0, modifierValue, z, shapeValue, colorsValue, paddingValue, content, changed, defaults);
        }
    }

    /**
     * Returns true at the first char that Character.isLetter accepts or that compares at or above
     * 128 through ObjectsUtil.compare. Digits, spaces and ASCII punctuation alone give false, and
     * so does the empty string. Example: "12-3" gives false, while "12a" gives true at index 2.
     */
    public static final boolean hasLetterOrNonAscii(String str) {
        for (int i2 = 0; i2 < str.length(); i2++) {
            char cCharAt = str.charAt(i2);
            if (ObjectsUtil.compare(cCharAt, 128) >= 0 || Character.isLetter(cCharAt)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Float front end for animateValue, using floatConverter. The label is "FloatAnimation" when
     * the 8 bit of defaults is set and "pulseT" otherwise. The fixed mask 0x81b8 marks the initial
     * and target slots static, so in animateValue only a new animationSpec instance rebuilds the
     * updater. The caller's bits at 0xe000 move up into the label slot at 0x70000.
     */
    public static final AnimatedValue animateFloat(AnimationHolder animationHolder, float f2, float f3, AnimationSpec animationSpec, Composer composer,
            int changed, int defaults) {
        String str = (defaults & 8) != 0 ? "FloatAnimation" : "pulseT";
        return animateValue(animationHolder, f2, f3, ComposeHelpers.floatConverter, animationSpec, str, composer, 0x81b8 | changed << 3 & 0x70000);
    }

    /**
     * Keeps one AnimatedValue per call site, built from the first initial and target values, the
     * source and the spec. An updater action runs as a side effect, and a disposable registration
     * links the value to animationHolder.
     */
    public static final AnimatedValue animateValue(AnimationHolder animationHolder, Object obj, Object obj2, AnimationSource animationSource,
            AnimationSpec animationSpec, String str, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = composerImpl.rememberedValue();
        ComposerEmpty emptySlot = ComposerCompanion.empty;
        if (remembered == emptySlot) {
            AnimatedValue created = new AnimatedValue(animationHolder, obj, obj2, animationSource, animationSpec);
            composerImpl.updateRememberedValue(created);
            remembered = created;
        }
        AnimatedValue animatedValue = (AnimatedValue) remembered;
        // Per slot, 4 forces a rebuild, 2 and 6 never do, and 0 compares by instance. Example with
        // animateFloat's 0x81b8: the spec slot holds 0x8000, and 0x8000 ^ 0x6000 = 0xe000 > 16384,
        // so changedInstance(animationSpec) decides. The 0x30 and 0x180 slots both give 0.
        int invalid = ((changed & 0x70 ^ 0x30) > 32 && composerImpl.changedInstance(obj) || (changed & 0x30) == 32 ? 1 : 0)
                | ((changed & 0x380 ^ 0x180) > 256 && composerImpl.changedInstance(obj2) || (changed & 0x180) == 256 ? 1 : 0)
                | (((0xe000 & changed ^ 0x6000) <= 16384 || !composerImpl.changedInstance(animationSpec)) && (changed & 0x6000) != 16384 ? 0 : 1);
        Object updater = composerImpl.rememberedValue();
        if (invalid != 0 || updater == emptySlot) {
            AnimationUpdater created = new AnimationUpdater(obj, animatedValue, obj2, animationSpec, 6);
            composerImpl.updateRememberedValue(created);
            updater = created;
        }
        // sideEffect receives the updater on every composition, not only when it has just been
        // rebuilt.
        EffectUtils.sideEffect((Action0) updater, composerImpl);
        boolean holderChanged = composerImpl.changedInstance(animationHolder);
        Object registration = composerImpl.rememberedValue();
        if (holderChanged || registration == emptySlot) {
            registration = new DisposableRegistration(25, animationHolder, animatedValue);
            composerImpl.updateRememberedValue(registration);
        }
        EffectUtils.disposableEffect(animatedValue, (Function1) registration, composerImpl);
        return animatedValue;
    }

    /**
     * Rejects unbounded measurement for scrollable layouts. Integer.MAX_VALUE is the infinite
     * maximum, so Vertical fails on an infinite max height and every other orientation fails on an
     * infinite max width. Finite constraints return with no effect.
     */
    public static final void checkScrollConstraints(long constraints, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if (Constraints.maxHeight(constraints) == Integer.MAX_VALUE) {
                ErrorUtils.throwIllegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
        } else if (Constraints.maxWidth(constraints) == Integer.MAX_VALUE) {
            ErrorUtils.throwIllegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            return;
        }
    }

    /**
     * Chains the modifier with a shared layout modifier, then adds symmetric padding of 16 and 8.
     * A null modifier throws before either step.
     */
    public static final Modifier2 withDefaultPadding(Modifier2 modifier) {
        modifier.getClass();
        return PaddingLayoutUtils.paddingSymmetric(modifier.then(androidx.compose.foundation.layout.b.a), 16.0F, 8.0F);
    }

    /**
     * Tracks which view captured each key so that later events with that key code go back to it.
     * On API 28 and later it always returns false. A dispatcher kept in a view tag holds, per key
     * code, a weak reference to the view that captured that key, plus the last event it handled.
     */
    public static boolean handleUnhandledKeyEvent(View view, KeyEvent event) {
        WeakHashMap viewMap = KeyEventUtils.viewMap;
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList registeredViews = UnhandledKeyDispatcher.registeredViews;
            // The dispatcher is created on first use for this view and stored in the view's tag,
            // so later events on the same view reuse it.
            UnhandledKeyDispatcher dispatcher = (UnhandledKeyDispatcher) view.getTag(com.lorrotra.type.R.id.tag_unhandled_key_event_manager);
            Reference reference = null;
            if (dispatcher == null) {
                dispatcher = new UnhandledKeyDispatcher();
                dispatcher.listenerViews = null;
                dispatcher.capturedKeys = null;
                dispatcher.lastDispatchedEvent = null;
                view.setTag(com.lorrotra.type.R.id.tag_unhandled_key_event_manager, dispatcher);
            }
            Reference lastEvent = dispatcher.lastDispatchedEvent;
            // Each KeyEvent object is handled once: a repeat of the last dispatched event falls
            // through to false. Only a weak reference is kept, so the dispatcher never keeps an
            // event alive.
            if (lastEvent == null || lastEvent.get() != event) {
                dispatcher.lastDispatchedEvent = new WeakReference<>(event);
                if (dispatcher.capturedKeys == null) {
                    dispatcher.capturedKeys = new SparseArray<>();
                }
                SparseArray capturedKeys = dispatcher.capturedKeys;
                // On key up (action 1) the captured entry is removed as it is read, so the down/up
                // pair releases its target. For any other action the entry is only read and stays
                // in place.
                if (event.getAction() == 1) {
                    int indexOfKey = capturedKeys.indexOfKey(event.getKeyCode());
                    if (indexOfKey >= 0) {
                        reference = (WeakReference) capturedKeys.valueAt(indexOfKey);
                        capturedKeys.removeAt(indexOfKey);
                    }
                }
                if (reference == null) {
                    reference = (WeakReference) capturedKeys.get(event.getKeyCode());
                }
                // A captured target consumes the event and the method returns true. The exception
                // is a target that is attached and has a non-empty listener list in its tag: then
                // the last listener is null-checked, ListenerStubs.unsupported runs and false is
                // returned.
                if (reference != null) {
                    View target = (View) reference.get();
                    if (target != null && target.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) target.getTag(com.lorrotra.type.R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                listeners.get(last).getClass();
                                ListenerStubs.unsupported();
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Dispatches a key event for a window callback. A null composition gives false, and API 28 and
     * later defers to composition.superDispatchKeyEvent. Older releases rebuild the dispatch order
     * by hand for an Activity, a Dialog or any other callback.
     */
    public static boolean dispatchKeyEventCompat(CompatDispatcher composition, View view, Window.Callback window, KeyEvent event) {
        boolean zOnKey = false;
        if (composition != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                return composition.superDispatchKeyEvent(event);
            }
            boolean isActivity = window instanceof Activity;
            KeyEvent.DispatcherState state = null;
            boolean result = true;
            if (isActivity) {
                Activity activity = (Activity) window;
                // An Activity gets onUserInteraction first. When its window has feature 8
                // (FEATURE_ACTION_BAR) and the key code is 82 (KEYCODE_MENU), the action bar's
                // onMenuKeyEvent may consume the event.
                activity.onUserInteraction();
                Window window3 = activity.getWindow();
                if (window3.hasFeature(8)) {
                    ActionBar actionBar = activity.getActionBar();
                    if (event.getKeyCode() == 82 && actionBar != null) {
                        // The reflective lookup runs at most once. A missing method leaves
                        // onMenuKeyEventMethod null and still sets the flag, and failures while
                        // invoking it count as not handled.
                        if (!menuKeyMethodLookedUp) {
                            try {
                                onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                            } catch (NoSuchMethodException unused) {
                            }
                            menuKeyMethodLookedUp = true;
                        }
                        Method method = onMenuKeyEventMethod;
                        if (method != null) {
                            try {
                                Object objValueOf = method.invoke(actionBar, event);
                                if (objValueOf != null) {
                                    zOnKey = (Boolean) objValueOf;
                                }
                            } catch (IllegalAccessException | InvocationTargetException unused) {
                            }
                        }
                        if (zOnKey) {
                            return result;
                        }
                    }
                }
                // Fallback chain: the window's superDispatchKeyEvent, then dispatchUnhandled on
                // the decor view, then KeyEvent.dispatch to the activity with the decor's
                // dispatcher state, or null when there is no decor view. result starts true, so
                // only that last step can return false.
                if (!window3.superDispatchKeyEvent(event)) {
                    View decorView = window3.getDecorView();
                    if (!KeyEventUtils.dispatchUnhandled(decorView, event)) {
                        result = event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : state, activity);
                    }
                }
                return result;
            }
            if (window instanceof Dialog) {
                Dialog dialog = (Dialog) window;
                // The dialog's key listener is read through reflection, and the field is looked up
                // at most once. A missing field or an IllegalAccessException both count as no
                // listener.
                if (!onKeyListenerLookedUp) {
                    try {
                        Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                        onKeyListenerField = declaredField;
                        declaredField.setAccessible(true);
                    } catch (NoSuchFieldException unused) {
                    }
                    onKeyListenerLookedUp = true;
                }
                Field field = onKeyListenerField;
                DialogInterface.OnKeyListener onKeyListener;
                if (field != null) {
                    try {
                        onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                    } catch (IllegalAccessException unused) {
                        onKeyListener = null;
                    }
                } else {
                    onKeyListener = null;
                }
                // A listener that consumes the key ends dispatch with true. Otherwise the dialog's
                // window goes through the same chain as an activity's.
                if (onKeyListener == null || !onKeyListener.onKey(dialog, event.getKeyCode(), event)) {
                    Window dialogWindow = dialog.getWindow();
                    if (!dialogWindow.superDispatchKeyEvent(event)) {
                        View decorView = dialogWindow.getDecorView();
                        if (!KeyEventUtils.dispatchUnhandled(decorView, event)) {
                            result = event.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : state, dialog);
                        }
                    }
                }
                return result;
            }
            // Any other callback tries the given view's unhandled-key dispatch first, then
            // composition.superDispatchKeyEvent, and returns false only when neither consumes the
            // event.
            if (view != null && KeyEventUtils.dispatchUnhandled(view, event) || composition.superDispatchKeyEvent(event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Built on the first call and cached, so later calls return the same object. The 24 by 24 path
     * draws the backspace outline, then its inner edge, then a cross of straight segments around
     * (14, 12), all filled with a black solid brush.
     */
    public static final RenderParams backspaceIcon() {
        RenderParams imageVector = backspaceIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Outlined.Backspace", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidBrush solidBrush = new SolidBrush(ColorComponents.black);
        PathBuilder path = UiHelpers.startPath(22.0F, 3.0F, 7.0F, 3.0F);
        path.curveToRelative(-0.69F, 0.0F, -1.23F, 0.35F, -1.59F, 0.88F);
        path.lineTo(0.0F, 12.0F);
        path.lineToRelative(5.41F, 8.11F);
        path.curveToRelative(0.36F, 0.53F, 0.9F, 0.89F, 1.59F, 0.89F);
        path.horizontalLineToRelative(15.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(24.0F, 5.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(22.0F, 19.0F);
        path.lineTo(7.07F, 19.0F);
        path.lineTo(2.4F, 12.0F);
        path.lineToRelative(4.66F, -7.0F);
        UiHelpers.finishOutline(path, 22.0F, 5.0F, 14.0F);
        path.moveTo(10.41F, 17.0F);
        path.lineTo(14.0F, 13.41F);
        path.lineTo(17.59F, 17.0F);
        path.lineTo(19.0F, 15.59F);
        path.lineTo(15.41F, 12.0F);
        path.lineTo(19.0F, 8.41F);
        path.lineTo(17.59F, 7.0F);
        path.lineTo(14.0F, 10.59F);
        path.lineTo(10.41F, 7.0F);
        path.lineTo(9.0F, 8.41F);
        UiHelpers.closeWithLines(path, 12.59F, 12.0F, 9.0F, 15.59F);
        ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, 0, solidBrush);
        return backspaceIconCache = imageVectorBuilder.build();
    }

    /**
     * Fetches the package with flag 64 (PackageManager.GET_SIGNATURES) and hashes its signing
     * certificate with SHA-1, giving 20 bytes. Null is returned when the signature array is
     * missing, has no entry or more than one entry, or when no SHA1 digest is available.
     * NameNotFoundException is declared for an unknown package.
     */
    public static byte[] getAppSignatureSha1(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = PackageInfoProvider.get(context).getPackageInfo(64, packageName);
        Signature[] signatures = packageInfo.signatures;
        if (signatures != null && signatures.length == 1) {
            int attempt = 0;
            MessageDigest messageDigest;
            // Makes at most two getInstance attempts. A NoSuchAlgorithmException on both leaves
            // messageDigest null and the method returns null.
            while (true) {
                if (attempt >= 2) {
                    messageDigest = null;
                    break;
                }
                try {
                    messageDigest = MessageDigest.getInstance("SHA1");
                    if (messageDigest != null) {
                        break;
                    }
                } catch (NoSuchAlgorithmException unused) {
                }
                attempt++;
            }
            if (messageDigest == null) {
                return null;
            }
            return messageDigest.digest(packageInfo.signatures[0].toByteArray());
        }
        return null;
    }

    /**
     * Starts from the coordinator's layout node and keeps replacing it with v().y of the current
     * node, stopping when v() is null or its y is null. The outer coordinator of the node it stops
     * at supplies the result.
     */
    public static final NodeCoordinator getRootCoordinator(NodeCoordinator coordinator) {
        LayoutNode node = coordinator.delegate.layoutNode;
        // Walk up while the parent still has a lookahead root.
        while (true) {
            LayoutNode parent = node.v();
            LayoutNode lookaheadRoot = null;
            if ((parent != null ? parent.y : null) == null) {
                break;
            }
            LayoutNode parentAgain = node.v();
            if (parentAgain != null) {
                lookaheadRoot = parentAgain.y;
            }
            lookaheadRoot.getClass();
            LayoutNode next = node.v();
            next.getClass();
            node = next.y;
            node.getClass();
        }
        // getClass throws NullPointerException when no coordinator is found, so a null result is
        // never returned.
        NodeCoordinator root = node.getOuterCoordinator$ui().getCoordinator();
        root.getClass();
        return root;
    }

    /**
     * Returns the cache filled by initDisplayMetrics. Before initialization it reports through
     * Errors.fail with a message naming both init methods, and it returns null only if that call
     * returns.
     */
    public static final DisplayMetrics getDisplayMetrics2() {
        DisplayMetrics displayMetrics2 = displayMetrics;
        if (displayMetrics2 != null) {
            return displayMetrics2;
        }
        Errors.fail("DisplayMetricsHolder must be initialized with initDisplayMetricsIfNotInitialized or initDisplayMetrics");
        return null;
    }

    /**
     * Creates a task already in the failed state. A null exc throws NullPointerException before
     * the failure is recorded.
     */
    public static CompletableTask failedTask(Exception exc) {
        CompletableTask task = new CompletableTask();
        exc.getClass();
        task.setFailure(exc, null);
        return task;
    }

    /**
     * Copies the resource metrics, then overwrites them with the default display's real metrics.
     * Any exception, such as a missing window service, leaves the resource copy in place. Every
     * call replaces the cached value.
     */
    public static final void initDisplayMetrics(Context context) {
        context.getClass();
        DisplayMetrics resourceMetrics = context.getResources().getDisplayMetrics();
        DisplayMetrics realMetrics = new DisplayMetrics();
        realMetrics.setTo(resourceMetrics);
        try {
            Object systemService = context.getSystemService("window");
            systemService.getClass();
            ((WindowManager) systemService).getDefaultDisplay().getRealMetrics(realMetrics);
        } catch (Exception unused) {
        }
        // Puts back the resource scaledDensity, which includes the configured font scale, in place
        // of whatever getRealMetrics wrote.
        realMetrics.scaledDensity = resourceMetrics.scaledDensity;
        displayMetrics = realMetrics;
    }

    /**
     * Initializes only once. Later calls keep the first metrics even with another context or after
     * a configuration change; initDisplayMetrics refreshes them.
     */
    public static final void initDisplayMetricsIfNotInitialized(Context context) {
        context.getClass();
        if (displayMetrics != null) {
            return;
        }
        initDisplayMetrics(context);
    }

    static {
        // Two composable lambda handles, each built with its own fixed key and a false flag.
        ShapeProvider shapeProvider = new ShapeProvider(28);
        primaryLambda = new CancelHandle(shapeProvider, false, 1865730449);
        HandleProvider handleProvider = new HandleProvider(9);
        secondaryLambda = new CancelHandle(handleProvider, false, -1429684928);
        defaultSerializer = new PreferencesSerializer(24);
        // Color tokens are resolved by aliasing, each alias reading a field assigned on an earlier
        // line. Every disabled color and focusColor end up as OnSurface. The error label, icon and
        // supporting text are Error, and the focus label and icon are Primary. Label, icon,
        // supporting text, placeholder, prefix and suffix are OnSurfaceVariant.
        primaryColor = ColorSchemeKeyTokens.Primary;
        onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
        // The disabled content, label, icon, border and track opacities are all 0.38, and the
        // focus opacity is 0.12.
        disabledContentAlpha = 0.38F;
        disabledLabelColor = onSurfaceColor;
        disabledLabelOpacity = 0.38F;
        disabledIconColor = disabledLabelColor;
        disabledIconOpacity = 0.38F;
        disabledTextColor = disabledIconColor;
        focusOpacity = 0.12F;
        focusColor = disabledTextColor;
        disabledBorderOpacity = 0.38F;
        disabledBorderColor = focusColor;
        disabledTrackOpacity = 0.38F;
        errorColor = ColorSchemeKeyTokens.Error;
        disabledErrorColor = disabledBorderColor;
        errorLabelColor = errorColor;
        onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        errorIconColor = errorLabelColor;
        errorSupportingTextColor = errorIconColor;
        disabledSupportingTextColor = disabledErrorColor;
        focusLabelColor = primaryColor;
        labelColor = onSurfaceVariantColor;
        focusIconColor = focusLabelColor;
        iconColor = labelColor;
        disabledPlaceholderColor = disabledSupportingTextColor;
        supportingTextColor = iconColor;
        placeholderColor = supportingTextColor;
        outlineColor = ColorSchemeKeyTokens.Outline;
        prefixColor = placeholderColor;
        suffixColor = prefixColor;
        emptyLongArray = new long[0];
        dictionaryColumns = new String[]{"_id", "word", "frequency", "locale", "shortcut"};
        localeColumns = new String[]{"locale"};
        // Tink entries: a registry keyed by the KeyParams class, a key manager, a registry keyed
        // by the KeyData class, and a key factory. The manager and the factory share the
        // AES-GCM-SIV key type URL, and each factory object gets its own numeric tag.
        Class<KeyParams> keyParamsClass = KeyParams.class;
        KeyParamsFactory keyParamsFactory = new KeyParamsFactory(21);
        liteKeyRegistry = new KeyRegistry(keyParamsClass, keyParamsFactory);
        PropertyFactory propertyFactory = new PropertyFactory(22);
        aesGcmSivKeyManager = new ManagerEntry("type.googleapis.com/google.crypto.tink.AesGcmSivKey", propertyFactory);
        Class<KeyData> keyDataClass = KeyData.class;
        KeyDataFactory keyDataFactory = new KeyDataFactory(22);
        aesGcmSivKeyTypeRegistry = new TypeRegistry(keyDataClass, keyDataFactory);
        KeyFactory keyFactory = new KeyFactory(22);
        aesGcmSivKeyFactory = new NamedEntry("type.googleapis.com/google.crypto.tink.AesGcmSivKey", keyFactory);
    }
}
