/*
 * Provides the smartbar's writer-tool controls as Jetpack Compose functions, along with the static
 * action lists and two helpers for labels and icons. SharedActionsRow chooses between quickActions
 * alone and quickActions plus suggestAction, based on what the FlorisApplication host reports, and
 * reads that answer again whenever the input-view epoch value changes. ToneSelector and
 * ActionsPanel wrap their content in ContentCard, and ActionList turns ItemRepository entries for
 * one action type into ActionItem chips that share one icon from actionIcon. The buttons share a
 * pattern: an interaction source that xn0.f creates only when the composer yields the n11.a
 * marker, a pressed state read from it that picks colours or a PressState, and a click handler
 * rebuilt only when its inputs are flagged or nothing is stored yet. Each composable ends by
 * handing a lambda that holds its own arguments to the scope from t(), when that scope is
 * non-null.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.lorrotra.type.R;

import dev.garroren.florisboard.FlorisApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;

/**
 * Has only static members: the action definitions and spacing values set in the static block, plus
 * the composables and helpers below.
 */
public abstract class SmartbarActionsKt {
    /**
     * Filled in the static block from FIX, REWRITE and TRANSLATE, in that order. SharedActionsRow
     * uses it as the base list whether or not the suggest action is added.
     */
    public static final List quickActions;
    /**
     * Kept out of quickActions so that SharedActionsRow can add it only when the host's suggest
     * visibility is true.
     */
    public static final WriterBarAction suggestAction;
    public static final float spacingSmall;
    /**
     * Used by ActionList as the spacing passed to its wq arrangement.
     */
    public static final float spacingLarge;

    static {
        // The array index decides the order in which the three quick actions appear in
        // quickActions.
        WriterBarAction[] actions = new WriterBarAction[3];
        WriterActionTypeCompanion companion = WriterActionType.Companion;
        companion.getClass();
        WriterActionType fix = WriterActionType.FIX;
        actions[0] = new WriterBarAction(fix, R.string.writer_tools__fix);
        companion.getClass();
        WriterActionType rewrite = WriterActionType.REWRITE;
        actions[1] = new WriterBarAction(rewrite, R.string.quick_action__rewrite);
        companion.getClass();
        WriterActionType translate = WriterActionType.TRANSLATE;
        actions[2] = new WriterBarAction(translate, R.string.quick_action__translate);
        quickActions = mn6.P(actions);
        companion.getClass();
        WriterActionType suggest = WriterActionType.SUGGEST;
        suggestAction = new WriterBarAction(suggest, R.string.quick_action__suggest);
        companion.getClass();
        WriterActionType voiceInput = WriterActionType.VOICE_INPUT;
        new WriterBarAction(voiceInput, R.string.quick_action__voice_input);
        spacingSmall = 8.0F;
        spacingLarge = 10.0F;
    }

    /**
     * Draws one quick-action chip that shows the icon and then the capitalized label, coloured
     * from the "key" style. While the interaction source reports a press, it switches to the
     * pressed style's colours. The receiver's a(...) call with weight 1 and true builds the chip's
     * base modifier.
     */
    public static final void QuickActionChip(m37 $this_QuickActionChip, String label, gh3 icon, o13 onClick, p11 composer,
            int $changed) {
        x11 $composer = (x11) composer;
        $composer.c0(586000099);
        int $dirty;
        // $changed and $dirty hold one 3-bit slot per parameter above bit 0, and masks 6, 0x30,
        // 0x180 and 0xc00 pick the slots of the four parameters. A slot the caller already filled
        // is kept. Otherwise it is set to the larger value (4, 32, 256, 2048) when the check
        // returns true and to the smaller one (2, 16, 128, 1024) when it returns false.
        if (($changed & 6) == 0) {
            $dirty = ($composer.f($this_QuickActionChip) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.f(label) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.f(icon) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(onClick) ? 2048 : 1024;
        }
        // The second argument is false only when bit 0 is clear and every slot holds its smaller
        // value: 2 + 16 + 128 + 1024 = 1170 = 0x492, which is what (dirty & 0x493) equals in that
        // case. Otherwise the body runs, and the else branch calls V().
        if ($composer.S($dirty & 1, ($dirty & 0x493) != 1170)) {
            ih1 marker = fs2.c;
            KeyStyle style = ColorStateProvider.rememberInteraction("key", null, null, $composer, 0, 6);
            KeyStyle pressedStyle = ColorStateProvider.rememberInteraction("key", null, PressState.PRESSED, $composer, 384, 2);
            bo3 haptics = (bo3) $composer.j(co3.a);
            Object remembered = $composer.P();
            ih1 empty = n11.a;
            // The interaction source comes from the composer unless P() returns the n11.a marker,
            // in which case xn0.f supplies one. isPressed and the click modifier then both read
            // the same source.
            ua5 interactionSource = (ua5) (remembered == empty ? xn0.f($composer) : remembered);
            yv7 isPressed = h45.k(interactionSource, $composer);
            // The unpressed background, style.backgroundColor(at0.c), is computed first and passed
            // as the argument to pressedStyle.backgroundColor. The foreground below follows the
            // same pattern with at0.e.
            long background = ((Boolean) isPressed.getValue()).booleanValue()
                    ? pressedStyle.backgroundColor(style.backgroundColor(at0.c)) : style.backgroundColor(at0.c);
            long foreground;
            if ((Boolean) isPressed.getValue()) {
                foreground = pressedStyle.foregroundColor(style.foregroundColor(at0.e));
            } else {
                foreground = style.foregroundColor(at0.e);
            }
            i75 modifierCompanion = i75.b;
            l75 chipModifier = yz6.e(fp3.l(androidx.compose.foundation.layout.b.c($this_QuickActionChip.a(modifierCompanion,
                    1.0F, true), 1.0F), u07.b(12.0F)), background, gt4.E);
            // The handler is rebuilt when h(haptics) is true or when onClick's slot (0x1c00) holds
            // 2048, the larger value. It is also rebuilt when P() returns the empty marker, so the
            // first composition always creates one.
            boolean invalid = $composer.h(haptics) | ($dirty & 0x1c00) == 2048;
            Object clickHandler = $composer.P();
            if (invalid || clickHandler == empty) {
                clickHandler = new HapticClickLambda(haptics, onClick, 0);
                $composer.k0(clickHandler);
            }
            l75 clickableModifier = lz9.B(hr9.l(chipModifier, interactionSource, null, false, null, (o13) clickHandler, 28),
                    4.0F, 4.0F);
            n40 horizontalAlignment = r93.E;
            av0 measurePolicy = yu0.a(mn6.e, horizontalAlignment, $composer, 54);
            int compoundKeyHash = Long.hashCode($composer.T);
            fw5 localMap = $composer.l();
            l75 materializedModifier = r24.l0($composer, clickableModifier);
            k11.j.getClass();
            y21 nodeFactory = j11.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.n0();
            }
            mz4.x($composer, measurePolicy, j11.f);
            mz4.x($composer, localMap, j11.e);
            mz4.n($composer, compoundKeyHash, j11.g);
            mz4.u($composer, j11.h);
            mz4.x($composer, materializedModifier, j11.d);
            // Shifting $dirty right by 6 moves the icon slot (128 or 256) down to 2 or 4, which is
            // ORed with 0x1b0 (432). For example, a changed icon gives 256 >> 6 = 4, and 4 | 432 =
            // 436.
            se3.a(icon, null, androidx.compose.foundation.layout.b.l(modifierCompanion, 16.0F), foreground, $composer,
                    $dirty >> 6 & 0xe | 0x1b0, 0);
            qc8.c(capitalize(label), null, foreground, zz4.y(11), null, ux2.x, null, 0L, null, null, 0L, 3, true, 2, 0,
                    null, $composer, 1597440, 28032, 233386);
            $composer.p(true);
        } else {
            $composer.V();
        }
        br6 restartScope = $composer.t();
        if (restartScope != null) {
            // The restart lambda gets the original $changed value along with the four arguments,
            // so a later run repeats the same slot checks.
            restartScope.d = new ChipLambda($changed, 9, $this_QuickActionChip, label, icon, onClick);
        }
    }

    /**
     * Lays out content inside the scope, with the scope's a(...) call applied with weight 1 and
     * true, a wq arrangement of 3 and the given vertical alignment. The alignment is replaced by
     * r93.B when bit 0 of $default is set.
     */
    public static final void ActionContainer(bv0 scope, o40 verticalAlignment, wx0 content, p11 composer, int $changed,
            int $default) {
        x11 $composer = (x11) composer;
        $composer.c0(2103801094);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(scope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Bit 0 of $default marks verticalAlignment as omitted. Its slot is then preset to 0x30,
        // so the f(verticalAlignment) check is skipped.
        int alignmentDefaulted = $default & 1;
        if (alignmentDefaulted != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.f(verticalAlignment) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(content) ? 256 : 128;
        }
        // The body is skipped only when bit 0 is clear and all three slots hold their smaller
        // values: 2 + 16 + 128 = 146.
        if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            if (alignmentDefaulted != 0) {
                verticalAlignment = r93.B;
            }
            l75 modifier = scope.a(androidx.compose.foundation.layout.b.a, 1.0F, true);
            wq arrangement = new wq(3.0F, true, new g(4));
            // The alignment slot (0x70) and the content slot (0x380) are shifted up by 3 and then
            // moved back down to bits 4 to 6 for each callee. For example, a content slot of 256
            // becomes 0x800 after << 3, then 0x800 >> 6 & 0x70 = 32 in contentFlags.
            int shiftedDirty = $dirty << 3;
            int rowFlags = shiftedDirty & 0x1c00 | (shiftedDirty & 0x380 | 0x30);
            l37 measurePolicy = k37.a(arrangement, verticalAlignment, $composer, rowFlags >> 3 & 0x70 | 6);
            int compoundKeyHash = Long.hashCode($composer.T);
            fw5 localMap = $composer.l();
            l75 materializedModifier = r24.l0($composer, modifier);
            k11.j.getClass();
            y21 nodeFactory = j11.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.n0();
            }
            mz4.x($composer, measurePolicy, j11.f);
            mz4.x($composer, localMap, j11.e);
            mz4.n($composer, compoundKeyHash, j11.g);
            mz4.u($composer, j11.h);
            mz4.x($composer, materializedModifier, j11.d);
            Integer contentFlags = rowFlags >> 6 & 0x70 | 6;
            content.t(n37.a, $composer, contentFlags);
            $composer.p(true);
        } else {
            $composer.V();
        }
        o40 usedAlignment = verticalAlignment;
        br6 restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.d = new ContainerLambda(scope, usedAlignment, content, $changed, $default, 3);
        }
    }

    /**
     * Shows the option list for the current screen mode inside a ContentCard. ToneSelectorContent
     * receives the context, the tones from ItemRepository.optionsFor(mode), the chosen key code
     * and the screen state.
     */
    public static final void ToneSelector(int $changed, p11 composer) {
        x11 $composer = (x11) composer;
        $composer.c0(-885022156);
        int keyCode = 0;
        // The second argument is false only when $changed is zero. Any set bit makes it true.
        if ($composer.S($changed & 1, $changed != 0)) {
            Context context = (Context) $composer.j(zc.b);
            yb5 screenState = v05.q(ScreenStateSource.STATE, $composer);
            List defaultOptions = ItemRepository.defaultOptions;
            ArrayList tones = ItemRepository.optionsFor(((ScreenState) screenState.getValue()).mode);
            // Each mode maps to its own key code.
            switch (((ScreenState) screenState.getValue()).mode) {
                case "suggest":
                    keyCode = -302;
                    break;
                case "detect":
                    keyCode = -306;
                    break;
                case "grammar":
                    keyCode = -303;
                    break;
                case "humanize":
                    keyCode = -307;
                    break;
                case "translate":
                    keyCode = -305;
                    break;
                case "rewrite":
                    keyCode = -304;
                    break;
                // A mode with no case leaves keyCode at its initial 0, and ToneSelectorContent
                // receives that 0.
                default:
                    break;
            }
            ContentCard(k13.D(1010137668, new ToneSelectorContent(context, tones, keyCode, screenState), $composer),
                    $composer, 6);
        } else {
            $composer.V();
        }
        br6 restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.d = new IntTaskLambda($changed, 17);
        }
    }

    /**
     * Renders one labelled action key through StyledRow as a "smartbar-action-key". Its attributes
     * map carries the numeric code, its pressed state comes from the interaction source, and a
     * pointer handler is keyed by the code and label.
     */
    public static final void ActionButton(String label, String actionType, int code, gh3 icon, l75 modifier, o13 onClick,
            p11 composer, int $changed) {
        x11 $composer = (x11) composer;
        $composer.c0(930760284);
        // The icon and modifier slots are preset instead of checked: 0x6400 = 1024 + 8192 + 16384.
        // This puts the smaller value into the icon slot and both low bits into the modifier slot.
        int $dirty = $changed | ($composer.f(label) ? 4 : 2) | ($composer.f(actionType) ? 32 : 16)
                | ($composer.d(code) ? 256 : 128) | 0x6400 | ($composer.h(onClick) ? 131072 : 65536);
        l75 usedModifier;
        gh3 usedIcon;
        // The six slots' smaller values sum to 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898. Because
        // of the 0x6400 preset, only label, actionType, code, onClick and bit 0 can make this test
        // true.
        if ($composer.S($dirty & 1, (0x12493 & $dirty) != 74898)) {
            $composer.X();
            l75 modifierCompanion = i75.b;
            int dirtyWithoutIcon;
            gh3 resolvedIcon;
            // The passed icon and modifier are kept only when bit 0 of $changed is set and B()
            // returns false. In every other case both arguments are replaced by
            // actionIcon(actionType) and i75.b.
            if (($changed & 1) != 0 && !$composer.B()) {
                $composer.V();
                dirtyWithoutIcon = $dirty & ~0x1c00;
                resolvedIcon = icon;
                usedModifier = modifier;
            } else {
                // The default icon follows the action type.
                resolvedIcon = actionIcon(actionType);
                dirtyWithoutIcon = $dirty & ~0x1c00;
                usedModifier = modifierCompanion;
            }
            $composer.q();
            bo3 haptics = (bo3) $composer.j(co3.a);
            Object remembered = $composer.P();
            ih1 empty = n11.a;
            ua5 interactionSource = (ua5) (remembered == empty ? xn0.f($composer) : remembered);
            yv7 isPressed = h45.k(interactionSource, $composer);
            ih1 marker = fs2.c;
            // A singleton map, so it cannot be changed afterwards. The same map goes both to the
            // content block and to StyledRow.
            Map attributes = Collections.singletonMap("code", code);
            attributes.getClass();
            PressState pressState;
            if ((Boolean) isPressed.getValue()) {
                pressState = PressState.PRESSED;
            } else {
                pressState = null;
            }
            l75 sizedModifier = fp3.l(androidx.compose.foundation.layout.b.d(usedModifier.d(
                    androidx.compose.foundation.layout.b.a), 36.0F), u07.a);
            l75 indicationModifier = kl3.a(modifierCompanion, interactionSource, (ol3) $composer.j(kl3.a));
            Integer codeKey = code;
            // onClick occupies the 0x70000 slot. A value of 131072 there, meaning h(onClick) was
            // true, forces a new ClickPointerLambda, as does a change reported for haptics.
            boolean invalid = $composer.h(haptics) | (dirtyWithoutIcon & 0x70000) == 131072;
            Object clickHandler = $composer.P();
            if (invalid || clickHandler == empty) {
                clickHandler = new ClickPointerLambda(haptics, interactionSource, onClick, 0);
                $composer.k0(clickHandler);
            }
            // z38.c takes the boxed code and the label as keys alongside the handler, so two
            // buttons with different codes or labels are given different keys.
            l75 pointerModifier = z38.c(indicationModifier, codeKey, label, (PointerInputEventHandler) clickHandler);
            o40 alignment = r93.B;
            wq arrangement = new wq(6.0F, true, new g(3));
            Map contentAttributes;
            wx0 content = k13.D(-724627388, new ComposableBlock(usedIcon = resolvedIcon, contentAttributes = attributes,
                    pressState, label, 17), $composer);
            // pressState is null when the key is not pressed, so StyledRow receives PRESSED only
            // during a press.
            StyledRow.render("smartbar-action-key", contentAttributes, pressState, sizedModifier, pointerModifier,
                    arrangement, alignment, content, $composer, 14352384, 0);
        } else {
            $composer.V();
            usedIcon = icon;
            usedModifier = modifier;
        }
        br6 restartScope = $composer.t();
        if (restartScope != null) {
            // usedIcon and usedModifier hold the resolved values from whichever branch ran, so the
            // restart lambda receives what this pass actually used.
            restartScope.d = new ActionLambda(label, actionType, code, usedIcon, usedModifier, onClick, $changed);
        }
    }

    /**
     * Builds the row of items for one action type: one ActionItem per
     * ItemRepository.itemsFor(actionType) entry, followed by an "add" item when
     * ItemRepository.canAdd(actionType) is true.
     */
    public static final void ActionList(int $changed, p11 composer, l75 modifier, String actionType) {
        // actionType must be non-null, because getClass() on null throws NullPointerException
        // before anything is composed.
        actionType.getClass();
        x11 $composer = (x11) composer;
        $composer.c0(-835121588);
        // The modifier slot is preset with 0x30, so only bit 0 and the actionType slot decide the
        // test below: it is skipped when the masked value equals 2 + 16 = 18.
        int $dirty = ($composer.f(actionType) ? 4 : 2) | $changed | 0x30;
        if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            Context context = (Context) $composer.j(zc.b);
            Iterable actions = ItemRepository.itemsFor(actionType);
            // The icon is looked up once per composition, so every item in the row shows the same
            // icon for this action type.
            gh3 icon = actionIcon(actionType);
            l87 scrollState = yz6.E($composer);
            l75 rowModifier = lz9.B(yz6.F(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.a,
                    42.0F), scrollState, false), 12.0F, 4.0F);
            g spacingAlignment = new g(4);
            float spacing = SmartbarActionsKt.spacingLarge;
            l37 measurePolicy = k37.a(new wq(spacing, true, spacingAlignment), r93.B, $composer, 54);
            int compoundKeyHash = Long.hashCode($composer.T);
            fw5 localMap = $composer.l();
            l75 materializedModifier = r24.l0($composer, rowModifier);
            k11.j.getClass();
            y21 nodeFactory = j11.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.n0();
            }
            mz4.x($composer, measurePolicy, j11.f);
            mz4.x($composer, localMap, j11.e);
            mz4.n($composer, compoundKeyHash, j11.g);
            mz4.u($composer, j11.h);
            mz4.x($composer, materializedModifier, j11.d);
            $composer.b0(1529253000);
            Iterator it = actions.iterator();
            ih1 empty;
            while (true) {
                boolean hasNext = it.hasNext();
                // empty is assigned before the hasNext check so that it holds n11.a even when the
                // list is empty. The add branch after the loop reads it.
                empty = n11.a;
                if (!hasNext) {
                    break;
                }
                ActionItemData action = (ActionItemData) it.next();
                String label = action.label;
                // Each item's handler is rebuilt when h(context) or f(action) is true. The
                // ActionItemLambda therefore captures the current action and context instead of
                // those from an earlier pass.
                boolean invalid = $composer.h(context) | $composer.f(action);
                Object onClick = $composer.P();
                if (invalid || onClick == empty) {
                    onClick = new ActionItemLambda(action, context, 1);
                    $composer.k0(onClick);
                }
                ActionItem(label, icon, (o13) onClick, $composer, 0);
            }
            $composer.p(false);
            // Both branches call b0 with their own constant and then p(false). The two outcomes
            // keep the same call shape but use different keys.
            if (ItemRepository.canAdd(actionType)) {
                $composer.b0(162429232);
                gh3 addIcon = lv.A();
                boolean contextChanged = $composer.h(context);
                Object onAdd = $composer.P();
                if (contextChanged || onAdd == empty) {
                    onAdd = new AddLambda(context, 12);
                    $composer.k0(onAdd);
                }
                // The literal "add" is passed through ActionItem, so capitalize changes its
                // displayed text only if its first character is lowercase.
                ActionItem("add", addIcon, (o13) onAdd, $composer, 6);
                $composer.p(false);
            } else {
                $composer.b0(162592602);
                $composer.p(false);
            }
            $composer.p(true);
            modifier = i75.b;
        } else {
            $composer.V();
        }
        br6 restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.d = new ListLambda(actionType, modifier, $changed, 4);
        }
    }

    /**
     * Draws a single icon key keyed by the literal "more" through StyledBox. It uses the same
     * pressed-state and haptic click pattern as ActionButton, but carries no attributes map.
     */
    public static final void MoreActionButton(l75 modifier, gh3 icon, o13 onClick, p11 composer, int $changed) {
        x11 $composer = (x11) composer;
        $composer.c0(-1599875744);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.f(icon) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // The "more" slot is checked only when the caller left 0x180 empty.
            // DefaultMoreActionButton presets it.
            $dirty |= $composer.f("more") ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(onClick) ? 2048 : 1024;
        }
        if ($composer.S($dirty & 1, ($dirty & 0x493) != 1170)) {
            bo3 haptics = (bo3) $composer.j(co3.a);
            Object remembered = $composer.P();
            ih1 empty = n11.a;
            ua5 interactionSource = (ua5) (remembered == empty ? xn0.f($composer) : remembered);
            PressState pressState = ((Boolean) h45.k(interactionSource, $composer).getValue()).booleanValue()
                    ? PressState.PRESSED : null;
            ih1 marker = fs2.c;
            l75 sizedModifier = fp3.l(androidx.compose.foundation.layout.b.n(modifier, 40.0F, 34.0F), u07.a);
            p40 contentAlignment = r93.f;
            ol3 indication = (ol3) $composer.j(kl3.a);
            l75 indicationModifier = kl3.a(i75.b, interactionSource, indication);
            // Called from DefaultMoreActionButton, the onClick slot arrives as 0xc00. Because
            // 0xc00 & 0x1c00 = 3072 is not 2048, only h(haptics) or an empty slot can rebuild the
            // handler there.
            boolean invalid = ($dirty & 0x1c00) == 2048 | $composer.h(haptics);
            Object clickHandler = $composer.P();
            if (invalid || clickHandler == empty) {
                clickHandler = new ClickPointerLambda(haptics, interactionSource, onClick, 1);
                $composer.k0(clickHandler);
            }
            StyledBox.render("smartbar-action-key", null, pressState, sizedModifier, z38.b(indicationModifier, "more",
                    (PointerInputEventHandler) clickHandler), contentAlignment, false, false,
                    k13.D(60293722, new IconContent(icon, 4), $composer), $composer, 196608, 962);
        } else {
            $composer.V();
        }
        br6 restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.d = new ButtonLambda(modifier, icon, onClick, $changed, 18);
        }
    }

    /**
     * Fills the available width with a box sized by PanelSizing.panelHeight and coloured with the
     * "window" background. Inside it, content is composed in an inner column built with a wq
     * arrangement of 3 and alignment r93.D.
     */
    public static final void ContentCard(wx0 content, p11 composer, int $changed) {
        x11 $composer = (x11) composer;
        $composer.c0(789372491);
        // Only one slot exists. With bit 0 clear and the content slot at 2, (changed & 3) equals 2
        // and the body is skipped.
        if ($composer.S($changed & 1, ($changed & 3) != 2)) {
            ih1 marker = fs2.c;
            KeyStyle style = ColorStateProvider.rememberInteraction("window", null, null, $composer, 0, 6);
            FillElement fillElement = androidx.compose.foundation.layout.b.a;
            PanelSizing.INSTANCE.getClass();
            l75 cardModifier = yz6.e(androidx.compose.foundation.layout.b.d(fillElement, PanelSizing.panelHeight($composer)),
                    style.backgroundColor(at0.b), gt4.E);
            jz4 boxPolicy = r70.d(r93.b, false);
            int compoundKeyHash = Long.hashCode($composer.T);
            fw5 localMap = $composer.l();
            l75 materializedModifier = r24.l0($composer, cardModifier);
            k11.j.getClass();
            y21 nodeFactory = j11.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.n0();
            }
            ji setMeasurePolicy = j11.f;
            mz4.x($composer, boxPolicy, setMeasurePolicy);
            ji setLocalMap = j11.e;
            mz4.x($composer, localMap, setLocalMap);
            Integer keyHash = compoundKeyHash;
            ji setCompositeKeyHash = j11.g;
            mz4.n($composer, keyHash, setCompositeKeyHash);
            yb nodeHook = j11.h;
            mz4.u($composer, nodeHook);
            ji setModifier = j11.d;
            mz4.x($composer, materializedModifier, setModifier);
            l75 columnModifier = lz9.B(androidx.compose.foundation.layout.b.c, 8.0F, 2.0F);
            // The inner layout repeats the outer setup with its own key hash, local map and
            // modifier, but reuses nodeFactory and the j11 setters fetched for the outer box.
            av0 columnPolicy = yu0.a(new wq(3.0F, true, new g(4)), r93.D, $composer, 6);
            int columnKeyHash = Long.hashCode($composer.T);
            fw5 columnLocalMap = $composer.l();
            l75 materializedColumnModifier = r24.l0($composer, columnModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.n0();
            }
            mz4.x($composer, columnPolicy, setMeasurePolicy);
            mz4.x($composer, columnLocalMap, setLocalMap);
            xn0.r(columnKeyHash, $composer, setCompositeKeyHash, $composer, nodeHook);
            mz4.x($composer, materializedColumnModifier, setModifier);
            Integer contentFlags = 54;
            content.t(cv0.a, $composer, contentFlags);
            $composer.p(true);
            // One p(true) for each of the two nested layouts opened above, inner first. Dropping
            // either would leave the composer unbalanced.
            $composer.p(true);
        } else {
            $composer.V();
        }
        br6 restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.d = new CardLambda(content, $changed, 11);
        }
    }

    /**
     * Draws one item in ActionList: the icon followed by the capitalized label, on a background
     * that switches to the pressed key style while the item is pressed. A haptic click lambda
     * wraps onClick.
     */
    public static final void ActionItem(String label, gh3 icon, o13 onClick, p11 composer, int $changed) {
        x11 $composer = (x11) composer;
        $composer.c0(-1199290299);
        // The label slot is checked only when the caller left it empty, while icon and onClick are
        // always checked. For example, ActionList's "add" call passes 6, which fills the label
        // slot.
        int $dirty = (($changed & 6) == 0 ? $changed | ($composer.f(label) ? 4 : 2) : $changed)
                | ($composer.f(icon) ? 32 : 16) | ($composer.h(onClick) ? 256 : 128);
        if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            ih1 marker = fs2.c;
            KeyStyle style = ColorStateProvider.rememberInteraction("key", null, null, $composer, 0, 6);
            KeyStyle pressedStyle = ColorStateProvider.rememberInteraction("key", null, PressState.PRESSED, $composer, 384, 2);
            bo3 haptics = (bo3) $composer.j(co3.a);
            Object remembered = $composer.P();
            ih1 empty = n11.a;
            ua5 interactionSource = (ua5) (remembered == empty ? xn0.f($composer) : remembered);
            yv7 isPressed = h45.k(interactionSource, $composer);
            long background = ((Boolean) isPressed.getValue()).booleanValue()
                    ? pressedStyle.backgroundColor(style.backgroundColor(at0.c)) : style.backgroundColor(at0.c);
            long foreground;
            if ((Boolean) isPressed.getValue()) {
                foreground = pressedStyle.foregroundColor(style.foregroundColor(at0.e));
            } else {
                foreground = style.foregroundColor(at0.e);
            }
            i75 modifierCompanion = i75.b;
            l75 itemModifier = yz6.e(fp3.l(androidx.compose.foundation.layout.b.v(androidx.compose.foundation.layout.b.d(
                    modifierCompanion, 34.0F)), u07.a), background, gt4.E);
            // onClick's slot is 0x380, and 256 there means h(onClick) returned true. Either that
            // or a change reported for haptics rebuilds the HapticClickLambda.
            boolean invalid = $composer.h(haptics) | ($dirty & 0x380) == 256;
            Object clickHandler = $composer.P();
            if (invalid || clickHandler == empty) {
                clickHandler = new HapticClickLambda(haptics, onClick, 1);
                $composer.k0(clickHandler);
            }
            l75 clickableModifier = lz9.C(hr9.l(itemModifier, interactionSource, null, false, null, (o13) clickHandler, 28),
                    12.0F, 0.0F, 2);
            o40 alignment = r93.B;
            l37 measurePolicy = k37.a(new wq(4.0F, true, new g(4)), alignment, $composer, 54);
            int compoundKeyHash = Long.hashCode($composer.T);
            fw5 localMap = $composer.l();
            l75 materializedModifier = r24.l0($composer, clickableModifier);
            k11.j.getClass();
            y21 nodeFactory = j11.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.n0();
            }
            mz4.x($composer, measurePolicy, j11.f);
            mz4.x($composer, localMap, j11.e);
            mz4.n($composer, compoundKeyHash, j11.g);
            mz4.u($composer, j11.h);
            mz4.x($composer, materializedModifier, j11.d);
            se3.a(icon, null, androidx.compose.foundation.layout.b.l(modifierCompanion, 14.0F), foreground, $composer,
                    $dirty >> 3 & 0xe | 0x1b0, 0);
            qc8.c(capitalize(label), null, foreground, zz4.y(12), null, ux2.x, null, 0L, null, null, 0L, 3, false, 1, 0,
                    null, $composer, 1597440, 28032, 233386);
            $composer.p(true);
        } else {
            $composer.V();
        }
        br6 restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.d = new ButtonLambda(label, icon, onClick, $changed, 19);
        }
    }

    /**
     * Draws the key with code -233 that reflects the smartbar's extendedActionsExpanded
     * preference. Its click handler captures the preferences so it can act on that setting, and
     * its content is SmartbarComposableSingletons.extraActionContent.
     */
    public static final void ExtraActionButton(l75 modifier, p11 composer, int $changed) {
        x11 $composer = (x11) composer;
        $composer.c0(-803648983);
        // ORing with 6 fills the only slot, so (dirty & 3) is 2 or 3 and bit 0 alone decides
        // whether the body runs.
        int $dirty = $changed | 6;
        if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
            Lazy preferences = ImeHolder.lazy((Context) $composer.j(zc.b));
            yv7 expanded = v05.q(((SettingsState) preferences.getValue()).smartbar.extendedActionsExpanded, $composer);
            bo3 haptics = (bo3) $composer.j(co3.a);
            Object remembered = $composer.P();
            ih1 empty = n11.a;
            ua5 interactionSource = (ua5) (remembered == empty ? xn0.f($composer) : remembered);
            // Shown as pressed while touched or while the extended actions are open.
            PressState pressState = !((Boolean) h45.k(interactionSource, $composer).getValue()).booleanValue()
                    && !((Boolean) expanded.getValue()).booleanValue() ? null : PressState.PRESSED;
            Map attributes = Collections.singletonMap("code", -233);
            attributes.getClass();
            ih1 marker = fs2.c;
            i75 modifierCompanion = i75.b;
            l75 sizedModifier = fp3.l(androidx.compose.foundation.layout.b.n(modifierCompanion, 40.0F, 34.0F), u07.a);
            p40 contentAlignment = r93.f;
            l75 indicationModifier = kl3.a(modifierCompanion, interactionSource, (ol3) $composer.j(kl3.a));
            // The handler is rebuilt when h(haptics) or h(preferences) returns true, so a new
            // preferences holder yields a new HandlerLambda.
            boolean invalid = $composer.h(haptics) | $composer.h(preferences);
            Object clickHandler = $composer.P();
            if (invalid || clickHandler == empty) {
                clickHandler = new HandlerLambda(haptics, interactionSource, preferences, 1);
                $composer.k0(clickHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) clickHandler;
            StyledBox.render("smartbar-action-key", attributes, pressState, sizedModifier, z38.b(indicationModifier, su8.a,
                    handler), contentAlignment, false, false, SmartbarComposableSingletons.extraActionContent, $composer,
                    196656, 960);
            modifier = modifierCompanion;
        } else {
            $composer.V();
        }
        br6 restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.d = new ModifierLambda(modifier, $changed, 14);
        }
    }

    /**
     * Wraps MoreActionButton with the icon from vy4.m() and a fixed click handler. Bit 0 of
     * $default replaces an omitted modifier with i75.b.
     */
    public static final void DefaultMoreActionButton(l75 modifier, p11 composer, int $changed, int $default) {
        x11 $composer = (x11) composer;
        $composer.c0(1220080601);
        int modifierDefaulted = $default & 1;
        int $dirty;
        if (modifierDefaulted != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.f(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
            if (modifierDefaulted != 0) {
                modifier = i75.b;
            }
            gh3 moreIcon = vy4.m();
            Object onClick = $composer.P();
            // The ServiceFactory(15) handler is created only when the slot holds the n11.a marker.
            // It has no inputs to compare, so no other condition rebuilds it.
            if (onClick == n11.a) {
                onClick = new ServiceFactory(15);
                $composer.k0(onClick);
            }
            // $dirty & 0xe forwards the modifier slot, and 0xd80 = 0x180 + 0xc00 presets the
            // "more" and onClick slots. MoreActionButton therefore checks only modifier and icon.
            MoreActionButton(modifier, moreIcon, (o13) onClick, $composer, $dirty & 0xe | 0xd80);
        } else {
            $composer.V();
        }
        br6 restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.d = new DefaultLambda(modifier, $changed, $default);
        }
    }

    /**
     * Draws a round back key that runs onClick when clicked and uses the pressed key background
     * while pressed. The icon comes from fs3.J() and is tinted with the unpressed foreground.
     */
    public static final void BackButton(o13 onClick, l75 modifier, p11 composer, int $changed, int $default) {
        // onClick must be non-null, since getClass() on null throws NullPointerException before
        // any composing happens.
        onClick.getClass();
        x11 $composer = (x11) composer;
        $composer.c0(-2122333612);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // modifier is the second parameter, so bit 1 of $default (value 2) marks it as omitted and
        // its slot is preset to 0x30.
        int modifierDefaulted = $default & 2;
        int $dirtyWithModifier;
        l75 usedModifier;
        if (modifierDefaulted != 0) {
            $dirtyWithModifier = $dirty | 0x30;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            $dirtyWithModifier = $dirty | ($composer.f(modifier) ? 32 : 16);
        }
        if ($composer.S($dirtyWithModifier & 1, ($dirtyWithModifier & 0x13) != 18)) {
            i75 modifierCompanion = i75.b;
            if (modifierDefaulted != 0) {
                usedModifier = modifierCompanion;
            }
            ih1 marker = fs2.c;
            KeyStyle style = ColorStateProvider.rememberInteraction("key", null, null, $composer, 0, 6);
            KeyStyle pressedStyle = ColorStateProvider.rememberInteraction("key", null, PressState.PRESSED, $composer, 384, 2);
            Object remembered = $composer.P();
            ua5 interactionSource = (ua5) (remembered == n11.a ? xn0.f($composer) : remembered);
            long background = ((Boolean) h45.k(interactionSource, $composer).getValue()).booleanValue()
                    ? pressedStyle.backgroundColor(style.backgroundColor(at0.c)) : style.backgroundColor(at0.c);
            l75 buttonModifier = hr9.l(yz6.e(fp3.l(androidx.compose.foundation.layout.b.l(usedModifier, 32.0F), u07.a),
                    background, gt4.E), interactionSource, null, false, null, onClick, 28);
            jz4 boxPolicy = r70.d(r93.f, false);
            int compoundKeyHash = Long.hashCode($composer.T);
            fw5 localMap = $composer.l();
            l75 materializedModifier = r24.l0($composer, buttonModifier);
            k11.j.getClass();
            y21 nodeFactory = j11.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.n0();
            }
            mz4.x($composer, boxPolicy, j11.f);
            mz4.x($composer, localMap, j11.e);
            mz4.n($composer, compoundKeyHash, j11.g);
            mz4.u($composer, j11.h);
            mz4.x($composer, materializedModifier, j11.d);
            gh3 backIcon = fs3.J();
            long foreground = style.foregroundColor(at0.e);
            // The content description "back" is passed directly. The flag value 432 is 0x1b0, the
            // same constant ORed into the other icon calls here, with no slot of its own added.
            se3.a(backIcon, "back", androidx.compose.foundation.layout.b.l(modifierCompanion, 16.0F), foreground, $composer,
                    432, 0);
            $composer.p(true);
        } else {
            $composer.V();
        }
        br6 restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.d = new BackButtonLambda(onClick, usedModifier, $changed, $default);
        }
    }

    /**
     * Renders the shared actions row through StyledBox. The row takes quickActions with or without
     * suggestAction, a flag for the VARIANTS and RESULTS phases, the context and the suggestion
     * and screen states.
     */
    public static final void SharedActionsRow(l75 modifier, p11 composer, int $changed) {
        x11 $composer = (x11) composer;
        $composer.c0(1210999594);
        boolean defaultSuggestVisible = true;
        if ($composer.S($changed & 1, ($changed & 3) != 2)) {
            Context context = (Context) $composer.j(zc.b);
            WeakReference applicationRef = ImeHolder.applicationRef;
            context.getClass();
            // hasText is the negation of xx7.Z applied to the active content's text, read through
            // v05.q from the editor instance's activeContent.
            boolean hasText = !xx7.Z(((ComposingState) v05.q(((SelectionTarget) ImeHolder.instance(context)
                    .getEditorInstance().getValue()).activeContent, $composer).getValue()).text);
            yb5 screenState = v05.q(ScreenStateSource.STATE, $composer);
            yb5 suggestionState = v05.q(SuggestionStateKt.STATE, $composer);
            Boolean hasTextKey = hasText;
            boolean hasTextChanged = $composer.g(hasText);
            Object effect = $composer.P();
            ih1 empty = n11.a;
            FlorisApplication application = null;
            // The EffectLambda is rebuilt when g(hasText) returns true. dr8.h receives hasText as
            // its key together with that lambda.
            if (hasTextChanged || effect == empty) {
                effect = new EffectLambda(hasText, null);
                $composer.k0(effect);
            }
            dr8.h($composer, hasTextKey, (Function2) effect);
            boolean shouldShowFullRow;
            // Only the VARIANTS and RESULTS phases set shouldShowFullRow. Every other phase leaves
            // it false.
            if (((ScreenState) screenState.getValue()).phase != ScreenPhase.VARIANTS
                    && ((ScreenState) screenState.getValue()).phase != ScreenPhase.RESULTS) {
                shouldShowFullRow = false;
            } else {
                shouldShowFullRow = true;
            }
            Context applicationContext = context.getApplicationContext();
            if (applicationContext instanceof FlorisApplication) {
                application = (FlorisApplication) applicationContext;
            }
            Object fallbackEpoch = $composer.P();
            // The fallback flow starts at 0 and is created only when the slot holds the marker. It
            // is used when the application context is not a FlorisApplication or when its
            // getInputViewEpochFlow() returns null.
            if (fallbackEpoch == empty) {
                fallbackEpoch = il1.g(0);
                $composer.k0(fallbackEpoch);
            }
            zv7 epochFlow = (zb5) fallbackEpoch;
            if (application != null) {
                zv7 inputViewEpochFlow = application.getInputViewEpochFlow();
                if (inputViewEpochFlow != null) {
                    epochFlow = inputViewEpochFlow;
                }
            }
            // Re-read the host's suggest visibility whenever the input view epoch changes.
            boolean epochChanged = $composer.d(((Number) v05.q(epochFlow, $composer).getValue()).intValue())
                    | $composer.f(application);
            Object suggestVisible = $composer.P();
            if (epochChanged || suggestVisible == empty) {
                // Without a FlorisApplication, suggestVisible is the local true, so the suggest
                // action is shown.
                suggestVisible = application != null ? application.hostSuggestActionVisible() : defaultSuggestVisible;
                $composer.k0(suggestVisible);
            }
            boolean showSuggest = (Boolean) suggestVisible;
            List baseActions = SmartbarActionsKt.quickActions;
            // When showSuggest is false, the shared quickActions list itself is passed on.
            // Otherwise ws0.P0 builds a list from quickActions and suggestAction.
            List actions = showSuggest ? ws0.P0(baseActions, suggestAction) : baseActions;
            ih1 marker = fs2.c;
            StyledBox.render("smartbar-shared-actions-row", null, null, modifier.d(androidx.compose.foundation.layout.b.a),
                    null, r93.e, false, false, k13.D(-24054800, new SharedActionsLambda(actions, shouldShowFullRow, context,
                            suggestionState, screenState), $composer), $composer, 805502976, 470);
        } else {
            $composer.V();
        }
        br6 restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.d = new ModifierLambda(modifier, $changed, 13);
        }
    }

    /**
     * Shows the editor-backed panel inside a ContentCard. EditorLambda receives the lazy
     * preferences, the lazy editor instance and the application cast to FlorisApplication.
     */
    public static final void ActionsPanel(int $changed, p11 composer) {
        x11 $composer = (x11) composer;
        $composer.c0(589551730);
        if ($composer.S($changed & 1, $changed != 0)) {
            Context context = (Context) $composer.j(zc.b);
            Lazy preferences = ImeHolder.lazy(context);
            Lazy editorInstance = ImeHolder.instance(context).getEditorInstance();
            Context applicationContext = context.getApplicationContext();
            // application is null when the application context is some other type, and
            // EditorLambda receives that null.
            FlorisApplication application = applicationContext instanceof FlorisApplication
                    ? (FlorisApplication) applicationContext : null;
            ContentCard(k13.D(1288729730, new EditorLambda(preferences, application, editorInstance), $composer), $composer,
                    6);
        } else {
            $composer.V();
        }
        br6 restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.d = new IntTaskLambda($changed, 16);
        }
    }

    /**
     * Trims text through xx7.y0 and changes at most the first character. For "fix", the 'f' is
     * lowercase, so the result is wd5.R('f', default locale) followed by "ix".
     */
    public static final String capitalize(String text) {
        // text must be non-null: getClass() on null throws NullPointerException.
        text.getClass();
        String trimmed = xx7.y0(text).toString();
        // An input with nothing left after xx7.y0 comes back as that empty result, unchanged.
        if (trimmed.length() == 0) {
            return trimmed;
        }
        if (trimmed.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char first = trimmed.charAt(0);
            String head;
            // Only a lowercase first character goes through wd5.R, using Locale.getDefault().
            // Digits, symbols and characters already in uppercase are kept as they are.
            if (Character.isLowerCase(first)) {
                Locale locale = Locale.getDefault();
                locale.getClass();
                head = wd5.R(first, locale);
            } else {
                head = String.valueOf(first);
            }
            trimmed = builder.append((Object) head).append(trimmed.substring(1)).toString();
        }
        return trimmed;
    }

    /**
     * Maps an action type to its icon. "suggest" and any unknown type share wd5.u(), "grammar"
     * uses a05.i(), "translate" uses ty4.q(), and "humanize" and "rewrite" break out of the switch
     * to the shared icon below.
     */
    public static final gh3 actionIcon(String actionType) {
        // actionType must be non-null. getClass() throws NullPointerException for null, and a
        // switch on a null String would too.
        actionType.getClass();
        switch (actionType) {
            case "suggest":
                return wd5.u();
            case "grammar":
                return a05.i();
            case "humanize":
                break;
            case "translate":
                return ty4.q();
            case "rewrite":
                break;
            default:
                return wd5.u();
        }
        // Humanize and rewrite share the AutoFixHigh icon, built once and cached.
        gh3 cachedIcon = iu6.u;
        // The field iu6.u is checked first, so only the first "humanize" or "rewrite" call builds
        // the path. Later calls return the stored object.
        if (cachedIcon != null) {
            return cachedIcon;
        }
        // The builder gets the name "Filled.AutoFixHigh" and the value 24 in each of its four size
        // arguments. The path commands below are all added through one eh3.a call with the fill
        // made from at0.b.
        eh3 builder = new eh3("Filled.AutoFixHigh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = mz8.a;
        vr7 fill = new vr7(at0.b);
        hu5 path = wr7.c(7.5F, 5.6F, 10.0F, 7.0F);
        path.f(8.6F, 4.5F);
        path.f(10.0F, 2.0F);
        path.f(7.5F, 3.4F);
        path.f(5.0F, 2.0F);
        wr7.x(path, 1.4F, 2.5F, 5.0F, 7.0F);
        path.h(19.5F, 15.4F);
        path.f(17.0F, 14.0F);
        path.g(1.4F, 2.5F);
        path.f(17.0F, 19.0F);
        path.g(2.5F, -1.4F);
        path.f(22.0F, 19.0F);
        wr7.x(path, -1.4F, -2.5F, 22.0F, 14.0F);
        path.h(22.0F, 2.0F);
        path.g(-2.5F, 1.4F);
        path.f(17.0F, 2.0F);
        path.g(1.4F, 2.5F);
        path.f(17.0F, 7.0F);
        path.g(2.5F, -1.4F);
        path.f(22.0F, 7.0F);
        path.g(-1.4F, -2.5F);
        path.a();
        path.h(14.37F, 7.29F);
        path.c(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.f(1.29F, 18.96F);
        path.c(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.g(2.34F, 2.34F);
        path.c(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.f(16.7F, 11.05F);
        path.c(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.g(-2.33F, -2.35F);
        path.a();
        path.h(13.34F, 12.78F);
        path.g(-2.12F, -2.12F);
        path.g(2.44F, -2.44F);
        path.g(2.12F, 2.12F);
        path.g(-2.44F, 2.44F);
        path.a();
        eh3.a(builder, path.a, 0, fill);
        // The built icon is stored in iu6.u and returned in the same step, so the value that is
        // returned is also the one that later calls reuse.
        return iu6.u = builder.b();
    }
}
