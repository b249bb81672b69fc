/*
 * Renders one of eleven pieces of a content card from a shared ContentConfig. The piece is chosen
 * by kind each time a composer calls invoke with a scope, the composer and a change bitmask. Most
 * branches first use the bitmask to decide whether composition may be skipped. They then either
 * read fields of config.getDetails() and emit text, labels, links or a source row, or call
 * skipGroup. Kinds 0 and 6 instead fill a SectionScope with a header and a body lambda built from
 * values remembered in the composer. Kinds 5 and 8 pass their config's content straight to
 * ListRenderer with no skip check.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class ComposeContent implements ComposeSlot {
    /**
     * Selects the branch in invoke: 0 to 9 each pick a piece, and any other value falls to the
     * secondary-text branch.
     */
    public final int kind;
    public final ContentConfig config;

    public ComposeContent(ContentConfig contentConfig, int i) {
        this.kind = i;
        this.config = contentConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        // Sentinel returned by rememberedValue for a slot not yet written; kinds 0 and 6 compare
        // against it so their remembered objects are built on the first pass.
        EmptySlot emptySlot = ComposerDefaults.EMPTY;
        // OR'd into changed when the scope is found changed (4) or unchanged (2); case 0 uses the
        // literal 4 with unchangedBits, and case 6 uses the literal 2 with changedBits.
        int changedBits = 4;
        int unchangedBits = 2;
        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        boolean no = false;
        boolean yes = true;
        ContentConfig contentConfig = this.config;
        UnitResult unit = UnitResult.INSTANCE;
        switch (kind) {
            case 0: {
                SectionScope scope = (SectionScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // Throws NullPointerException on a null scope; each branch guards its scope and,
                // where read, its URL strings or label list the same way.
                scope.getClass();
                // Bits 2 and 4 both clear mean the caller gave no state for the scope, so it is
                // checked here: by equality when bit 8 is clear, by instance when it is set. Then
                // 4 (changed) or 2 (unchanged) is added. Example: changed 0 with an unchanged
                // scope becomes 2.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? ((UiComposerImpl) composer).hasChanged(scope) : ((UiComposerImpl) composer).hasInstanceChanged(scope)) ? 4 : unchangedBits;
                }
                // Skipping is possible only when bits 1, 2 and 16 read exactly 18, that is scope
                // unchanged, bit 16 set and bit 1 clear. Example: changed 18 gives false, while 20
                // (scope changed) gives true.
                boolean notSkippable = (changed & 19) != 18;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // shouldCompose gets bit 1 and notSkippable and decides whether the body runs;
                // when it does not, skipGroup is called in its place.
                if (composerImpl.shouldCompose(changed & 1, notSkippable)) {
                    scope.setHeader(contentConfig.getDetails().header);
                    scope.prepare();
                    LocalValue localValue = (LocalValue) composerImpl.readLocal(LocalValueKeys.CURRENT);
                    Context context = (Context) composerImpl.readLocal(ContextKey.CONTEXT);
                    Lazy lazy = ContextUtils.lazyFrom(context);
                    PaddingState paddingState = new PaddingState();
                    // Uses | rather than || so every hasInstanceChanged call runs on each pass in
                    // the same order. The scope counts as changed when bits 2 to 8 read exactly 4,
                    // or when bit 8 is set and the scope instance changed.
                    boolean invalid = composerImpl.hasInstanceChanged(localValue)
                            | ((changed & 14) != 4 && ((changed & 8) == 0 || !composerImpl.hasInstanceChanged(scope)) ? false : yes)
                            | composerImpl.hasInstanceChanged(lazy) | composerImpl.hasInstanceChanged(contentConfig) | composerImpl.hasInstanceChanged(context);
                    Object remembered = composerImpl.rememberedValue();
                    // The handler is rebuilt and stored when any input changed or the slot is
                    // still empty; otherwise the remembered one is reused, so later passes keep
                    // the same callback object.
                    if (invalid || remembered == emptySlot) {
                        LaunchResultHandler resultHandler = new LaunchResultHandler(localValue, scope, contentConfig, lazy, context);
                        composerImpl.updateRememberedValue(resultHandler);
                        remembered = resultHandler;
                    }
                    // The remembered handler is passed as a Function1, together with a fresh
                    // PaddingState, to obtain the launcher the body lambda uses.
                    EffectResult launcher = LauncherHelpers.rememberLauncher(paddingState, (Function1) remembered, composerImpl, 0);
                    scope.body = PanelRegistry.composable(2071327920, new ContentLambda(13, launcher, contentConfig), composerImpl);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            }
            case 1: {
                ContentScope contentScope = (ContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                contentScope.getClass();
                // ContentScope branches never test the scope itself. They may skip only when bit
                // 16 is set and bit 1 is clear. Example: changed 16 is skip-eligible, but 0 or 17
                // always composes.
                boolean notSkippable = (changed & 17) != 16;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldCompose(changed & 1, notSkippable)) {
                    // A null labels list throws here; an empty one renders nothing.
                    Iterable iterable = contentConfig.getDetails().labels;
                    iterable.getClass();
                    Iterator it = iterable.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        int nextIndex = index + 1;
                        String label = (String) it.next();
                        // Puts an 8.0f space before every label but the first, so [a, b, c]
                        // renders a, space, b, space, c. The first label still opens and closes an
                        // empty group with its own key, so both paths emit a group.
                        if (index > 0) {
                            composerImpl.startGroup(-675481478);
                            Spacers.space(composerImpl, androidx.compose.foundation.layout.b.q(modifierRoot, 8.0f));
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(-675390183);
                            composerImpl.endGroup(false);
                        }
                        BubbleExtractorKt.render(0, composerImpl, null, label);
                        index = nextIndex;
                    }
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            }
            case 2: {
                ContentScope contentScope = (ContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                contentScope.getClass();
                boolean notSkippable = (changed & 17) != 16 ? true : no;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldCompose(changed & 1, notSkippable)) {
                    UriParser uriParser = UriUtils.Companion;
                    String str = contentConfig.getDetails().primaryUrl;
                    str.getClass();
                    uriParser.getClass();
                    // The host shown is the URL's authority, or the empty string when the parsed
                    // URL has none; the full URL is passed alongside it.
                    String authority = UriParser.parse(str).getAuthority();
                    String host = authority == null ? "" : authority;
                    String str2 = contentConfig.getDetails().primaryUrl;
                    str2.getClass();
                    CircleUtils.renderSource(host, str2, null, false, 0L, composerImpl, 0);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            }
            case 3: {
                ContentScope contentScope = (ContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                contentScope.getClass();
                boolean notSkippable = (changed & 17) != 16 ? true : no;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldCompose(changed & 1, notSkippable)) {
                    UriParser uriParser = UriUtils.Companion;
                    // Same as kind 2 but for secondaryUrl.
                    String str = contentConfig.getDetails().secondaryUrl;
                    str.getClass();
                    uriParser.getClass();
                    String authority = UriParser.parse(str).getAuthority();
                    String host = authority == null ? "" : authority;
                    String str2 = contentConfig.getDetails().secondaryUrl;
                    str2.getClass();
                    CircleUtils.renderSource(host, str2, null, false, 0L, composerImpl, 0);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            }
            case 4: {
                ContentScope contentScope = (ContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                contentScope.getClass();
                boolean notSkippable = (changed & 17) != 16 ? true : no;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldCompose(changed & 1, notSkippable)) {
                    // Only detailText is supplied; every other argument stays at zero, null or
                    // false.
                    TextComponent.render(contentConfig.getDetails().detailText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            }
            case 5: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                itemScope.getClass();
                // Kinds 5 and 8 have no skip check and always call ListRenderer with a modifier
                // that expands the root.
                LayoutModifier modifier = ModifierKit.expand(modifierRoot);
                // Shifts the caller's bits left by 3 and keeps bits 16 to 64. Example: changed 6
                // becomes 48, placing the scope's flags in the next parameter slot. The cast
                // requires this instance to hold an ItemConfig.
                ListRenderer.render(((ItemConfig) contentConfig).content, itemScope, modifier, null, null, composer, changed << 3 & 112, 24);
                return unit;
            }
            case 6: {
                SectionScope scope = (SectionScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 6) == 0) {
                    // Same check as kind 0, with the ternary written the other way round, so an
                    // unchanged scope still adds 2 and a changed one adds 4.
                    changed |= !((changed & 8) == 0 ? ((UiComposerImpl) composer).hasChanged(scope) : ((UiComposerImpl) composer).hasInstanceChanged(scope)) ? 2 : changedBits;
                }
                boolean notSkippable = (changed & 19) != 18 ? true : no;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldCompose(changed & 1, notSkippable)) {
                    // Unlike kind 0, this path does not call scope.prepare.
                    scope.setHeader(contentConfig.getDetails().header);
                    LocalValue localValue = (LocalValue) composerImpl.readLocal(LocalValueKeys.CURRENT);
                    Context context = (Context) composerImpl.readLocal(ContextKey.CONTEXT);
                    Lazy lazy = ContextUtils.lazyFrom(context);
                    Object remembered = composerImpl.rememberedValue();
                    // The mutable state starting at null is created only when the slot is empty
                    // and is never rebuilt when inputs change, unlike kind 0's handler.
                    if (remembered == emptySlot) {
                        remembered = StateFactory.mutable(null);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    StateHolder stateHolder = (StateHolder) remembered;
                    scope.body = PanelRegistry.composable(141582414, new ContentSurface(contentConfig, lazy, localValue, context, stateHolder, 3), composerImpl);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            }
            case 7: {
                ContentScope contentScope = (ContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                contentScope.getClass();
                boolean notSkippable = (changed & 17) != 16;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldCompose(changed & 1, notSkippable)) {
                    // Same spacing scheme as kind 1 with different group keys; a null links list
                    // throws NullPointerException at iterator().
                    Iterator it = contentConfig.getDetails().links.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        int nextIndex = index + 1;
                        LinkTarget link = (LinkTarget) it.next();
                        if (index > 0) {
                            composerImpl.startGroup(1594069479);
                            Spacers.space(composerImpl, androidx.compose.foundation.layout.b.q(modifierRoot, 8.0f));
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(1594153086);
                            composerImpl.endGroup(false);
                        }
                        ComposeHelpers.renderLink(link, null, composerImpl, 0);
                        index = nextIndex;
                    }
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            }
            case 8: {
                BoxItemScope boxScope = (BoxItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                LayoutModifier modifier = ModifierKit.expand(modifierRoot);
                // Mirrors kind 5, but the config must be a BoxConfig and the scope a BoxItemScope.
                ListRenderer.render(((BoxConfig) contentConfig).content, boxScope, modifier, null, null, composer, changed << 3 & 112, 24);
                return unit;
            }
            case 9: {
                ContentScope contentScope = (ContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                contentScope.getClass();
                boolean notSkippable = (changed & 17) != 16 ? true : no;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldCompose(changed & 1, notSkippable)) {
                    // Renders primaryText with all other arguments at their zero or null values.
                    TextComponent.render(contentConfig.getDetails().primaryText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            }
            // Covers kind 10 and any value outside 0 to 9, rendering secondaryText.
            default: {
                ContentScope contentScope = (ContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                contentScope.getClass();
                boolean notSkippable = (changed & 17) != 16 ? true : no;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldCompose(changed & 1, notSkippable)) {
                    TextComponent.render(contentConfig.getDetails().secondaryText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            }
        }
    }
}
