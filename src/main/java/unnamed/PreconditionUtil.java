/*
 * Gathers unrelated static helpers on an abstract tree-navigation base. Subclasses supply
 * findParent, findChild and a set of node hooks, and the class builds its parent, child and
 * two-level lookups from the first two. The statics cover lazily cached vector icons, bit tricks
 * on packed int pairs, argument and state checks, effect merging, a pair of composition-local
 * providers used by renderStyledContent, a full color-scheme builder with a defaults-mask entry
 * point, and type-parameter copying with bound substitution. The three non-final icon cache fields
 * are the only reassignable static state. The provider methods open and close composer groups in
 * matched pairs around the content call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Abstract so that subclasses supply the lookup and node hooks; every static member works without
 * an instance.
 */
public abstract class PreconditionUtil implements TreeNavigator {
    /**
     * Stays null until getCodeIcon first runs. That call builds the vector, stores it here, and
     * later calls return the same stored object.
     */
    public static RenderParams codeIconCache;
    public static final TypographyKeyTokens titleLargeStyle = TypographyKeyTokens.TitleLarge;
    public static final CancelHandle motionSpecB;
    public static final CancelHandle motionSpecC;
    public static final CancelHandle motionSpecD;
    public static final ColorSchemeKeyTokens surfaceContainerHighRole;
    public static final ShapeKeyTokens cornerExtraLargeShape;
    public static RenderParams iconCache;
    /**
     * Filled by getFontDownloadIcon on its first call and returned as is afterwards.
     */
    public static RenderParams fontDownloadIconCache;
    public static final ColorSchemeKeyTokens onSurfaceRole;
    public static final ColorSchemeKeyTokens onSurfaceVariantRole;
    /**
     * Each white point is built from a chromaticity x, y pair in the static block.
     */
    public static final WhitePoint whitePointA;
    public static final WhitePoint whitePointD50;
    public static final WhitePoint whitePointD55;
    public static final WhitePoint whitePointD65;
    /**
     * XYZ white reference with Y scaled to 1.0, assigned in the static block.
     */
    public static final float[] whiteReferenceXyz;
    /**
     * Built in the static block with the same first argument, 13, that createDerivedValue passes
     * to ResultCallback2, but paired with fixed SpecMapper and ClipboardRequest objects instead of
     * caller functions.
     */
    public static final ResultCallback2 derivedSpecState;
    public static final EmptyHolder emptyHolder;
    public static final SurfaceSpec defaultSurface;
    /**
     * Shared array holding 1 through 7. getDefaultSteps hands out clones, so callers cannot change
     * the values stored here.
     */
    public static final int[] defaultSteps;

    /**
     * Delegates straight to findChild, so a -1 from a subclass passes through unchanged.
     */
    @Override
    public int getChild(int index) {
        return this.findChild(index);
    }

    @Override
    public int getParent(int index) {
        // Delegates straight to findParent; -1 comes back unchanged when there is no parent.
        return this.findParent(index);
    }

    /**
     * Returns the parent index itself, not the parent's parent, and only when that parent has a
     * parent of its own; otherwise returns -1. Example: with findParent(5) = 2 and findParent(2) =
     * 0 the result is 2; with findParent(2) = -1 the result is -1.
     */
    @Override
    public int getGrandparent(int index) {
        int parent = this.findParent(index);
        if (parent == -1) {
            return -1;
        } else {
            return this.findParent(parent) == -1 ? -1 : parent;
        }
    }

    /**
     * Mirrors getGrandparent downward: returns the child index only when that child has a child of
     * its own. Example: findChild(3) = 7 and findChild(7) = 9 give 7; findChild(7) = -1 gives -1.
     */
    @Override
    public int getGrandchild(int index) {
        int child = this.findChild(index);
        if (child == -1) {
            return -1;
        } else {
            return this.findChild(child) == -1 ? -1 : child;
        }
    }

    /**
     * -1 is the no-parent value that getGrandparent checks at both steps.
     */
    public abstract int findParent(int index);

    /**
     * -1 is the no-child value that getGrandchild checks at both steps.
     */
    public abstract int findChild(int index);

    /**
     * These node factories and link hooks are left to subclasses; no code in this class calls
     * them.
     */
    public abstract WaiterNode createNode(FutureState state);

    public abstract ListenerNode createLeafNode(FutureState state);

    public abstract void linkNodes(WaiterNode node, WaiterNode next);

    public abstract void assignOwner(WaiterNode node, Thread thread);

    public abstract void clearNodes();

    public abstract int traverseNodes(int start, int end, LayoutDirection direction);

    public abstract String describeNodes();

    public abstract boolean matchNodeValues(FutureState state, Object expected, Object update);

    public abstract boolean replaceNode(FutureState state, WaiterNode expected, WaiterNode update);

    /**
     * Returns a fresh clone on each call, so writes into the returned array never reach
     * defaultSteps or other callers.
     */
    public static int[] getDefaultSteps() {
        return (int[]) defaultSteps.clone();
    }

    /**
     * Packs two booleans into two bits. Bit 0 is set for a weight at or above BOLD_THRESHOLD. Bit
     * 1 is set when combinable is exactly 1; any other value, including 2, counts as false.
     * Example: a heavy weight with combinable 1 gives 3, a light weight with 1 gives 2, and a
     * heavy weight with 0 gives 1.
     */
    public static final int combineFlags(FontWeights weight, int combinable) {
        boolean heavy = weight.compareWeight(FontWeights.BOLD_THRESHOLD) >= 0;
        boolean matches = combinable == 1;
        if (matches && heavy) {
            return 3;
        } else if (heavy) {
            return 1;
        } else {
            return matches ? 2 : 0;
        }
    }

    // Shifts both packed 32-bit halves right by one bit (arithmetic shift).
    public static final long rotatePackedPair(long packed) {
        // Moving the low half to the top first makes the arithmetic shift by 33 extend the low
        // half's own sign bit; the mask then keeps 32 bits. Example: a low half of -4 (0xFFFFFFFC)
        // becomes 0xFFFFFFFE, which is -2.
        long lowHalf = packed << 32 >> 33 & 0xffffffffL;
        // The shift by 33 drops the low half and leaves the high half, shifted right by one, in
        // the bottom bits. The next line's shift by 32 moves it back up and discards the extra
        // sign bits. Example: high 10 and low 6 give high 5 and low 3.
        packed >>= 33;
        return packed << 32 | lowHalf;
    }

    // Converts both packed 32-bit ints to floats and repacks their raw bit patterns.
    public static final long swapPackedFloatBits(long packed) {
        // The int converts to float by value before its bits are read. An int of 1 becomes 1.0f
        // and yields 0x3F800000, not 1.
        long highBits = (long) Float.floatToRawIntBits((int) (packed >> 32));
        // The mask is applied after widening to long, so a negative float's sign bit cannot spread
        // into the high half in the final OR.
        packed = (long) Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL;
        return packed | highBits << 32;
    }

    /**
     * Lazily builds a 24 by 24 vector with one solid black path of two closed subpaths and stores
     * it in codeIconCache. Any later call returns that stored object without rebuilding it.
     */
    public static final RenderParams getCodeIcon() {
        RenderParams cached = codeIconCache;
        if (cached != null) {
            return cached;
        } else {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Code", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            SolidColorBrush brush = new SolidColorBrush(ColorComponents.BLACK);
            // The first closed subpath. It ends with close() before moveTo starts the second, so
            // the two outlines are never joined by a line.
            PathBuilder path = LogUtilKt.startPath(9.4F, 16.6F, 4.8F, 12.0F);
            path.lineToRelative(4.6F, -4.6F);
            path.lineTo(8.0F, 6.0F);
            path.lineToRelative(-6.0F, 6.0F);
            path.lineToRelative(6.0F, 6.0F);
            path.lineToRelative(1.4F, -1.4F);
            path.close();
            // The second subpath mirrors the first about x = 12. Each of its vertices is a vertex
            // of the first reflected across that line: 9.4,16.6 becomes 14.6,16.6, 4.8,12 becomes
            // 19.2,12, and 2,12 becomes 22,12.
            path.moveTo(14.6F, 16.6F);
            path.lineToRelative(4.6F, -4.6F);
            path.lineToRelative(-4.6F, -4.6F);
            path.lineTo(16.0F, 6.0F);
            path.lineToRelative(6.0F, 6.0F);
            path.lineToRelative(-6.0F, 6.0F);
            path.lineToRelative(-1.4F, -1.4F);
            path.close();
            // Both subpaths travel in one node list, so the black brush applies to both.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
            cached = builder.build();
            codeIconCache = cached;
            return cached;
        }
    }

    /**
     * Uses the same lazy pattern as getCodeIcon but caches in fontDownloadIconCache. Its single
     * path holds three closed subpaths, traced in the order below.
     */
    public static final RenderParams getFontDownloadIcon() {
        RenderParams cached = fontDownloadIconCache;
        if (cached != null) {
            return cached;
        } else {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FontDownload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            SolidColorBrush brush = new SolidColorBrush(ColorComponents.BLACK);
            PathBuilder path = new PathBuilder();
            // A small triangle. 9.93 plus the relative 4.14 reaches 14.07, and the apex at 12,
            // 7.98 sits centred between the two base points.
            path.moveTo(9.93F, 13.5F);
            path.horizontalLineToRelative(4.14F);
            path.lineTo(12.0F, 7.98F);
            path.close();
            // A frame from 2 to 22 on both axes. Each relative curve spans 2 units in x and y,
            // which rounds every corner by that amount.
            path.moveTo(20.0F, 2.0F);
            path.lineTo(4.0F, 2.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(16.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(16.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(22.0F, 4.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            // A shape whose feet rest on y = 18.5 and whose top reaches y = 5.5, since the
            // relative step up is 13. The triangle above lies within its outline.
            path.moveTo(15.95F, 18.5F);
            path.lineToRelative(-1.14F, -3.0F);
            path.lineTo(9.17F, 15.5F);
            path.lineToRelative(-1.12F, 3.0F);
            path.lineTo(5.96F, 18.5F);
            path.lineToRelative(5.11F, -13.0F);
            path.horizontalLineToRelative(1.86F);
            path.lineToRelative(5.11F, 13.0F);
            path.horizontalLineToRelative(-2.09F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
            cached = builder.build();
            fontDownloadIconCache = cached;
            return cached;
        }
    }

    /**
     * Walks the thrown object's class and each superclass up to Object, comparing canonical names
     * with a fixed string, so any subclass of the named exception also matches. Matching by name
     * means that class never has to be loadable here. Interfaces are not examined, and the loop
     * ends when getSuperclass returns null above Object.
     */
    public static final boolean isProcessCanceled(Throwable throwable) {
        Class type = throwable.getClass();

        do {
            if (ObjectsUtil.areEqual(type.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }

            type = type.getSuperclass();
        } while (type != null);

        return false;
    }

    /**
     * Wraps transform in a FunctionAdapter and checks that fallback takes exactly one argument
     * before pairing them in a ResultCallback2. The arity check runs first, so a mismatched
     * fallback stops construction.
     */
    public static final ResultCallback2 createDerivedValue(Function2 transform, Function1 fallback) {
        FunctionAdapter adapter = new FunctionAdapter(1, transform);
        RuntimeHelpers.checkArity(1, fallback);
        return new ResultCallback2(13, adapter, fallback);
    }

    /**
     * Provides one composition-local value to content. It remembers the value holder in a slot,
     * layers the holder onto the current scope, decides whether the scope changed enough to
     * invalidate readers, and runs content with that scope as providerCache. The old
     * providersInvalid flag is pushed onto providersInvalidStack and popped after content returns,
     * so a nested provider restores its enclosing flag. The two endGroup calls close the data
     * group and then the 201 group opened here.
     */
    public static final void rememberComputedState(ProvidedState state, Function2 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-149765515);
        IntFlagStack invalidStack = composerImpl.providersInvalidStack;
        LayoutNode2 providers = composerImpl.currentCompositionLocalScope();
        composerImpl.startGroup(201, GroupKeys.providerKey);
        Object remembered = composerImpl.rememberedValue();
        LocalValueHolder previousHolder;
        // EMPTY marks a slot that was never written, so the first pass hands updatedStateOf a null
        // previous holder.
        if (ObjectsUtil.areEqual(remembered, ComposerEmpty.EMPTY)) {
            previousHolder = null;
        } else {
            // getClass() on a null slot throws NullPointerException before the cast can run.
            remembered.getClass();
            previousHolder = (LocalValueHolder) remembered;
        }

        CompositionLocalRef local = (CompositionLocalRef) state.local;
        LocalValueHolder newHolder = local.updatedStateOf(state, previousHolder);
        // The slot is rewritten only when the holder differs, so an equal holder keeps the stored
        // object.
        boolean unchanged = newHolder.equals(previousHolder);
        if (!unchanged) {
            composerImpl.updateRememberedValue(newHolder);
        }

        boolean invalid;
        // Insertion has no old scope to compare. The value is added unless the local cannot
        // override and is already present, and invalid stays false. providerUpdatesPending records
        // that the scope was built during insertion.
        if (composerImpl.inserting) {
            if (state.canOverride || !providers.containsKey(local)) {
                providers = providers.putValue(local, newHolder);
            }

            composerImpl.providerUpdatesPending = true;
            invalid = false;
        } else {
            SlotCursor reader = composerImpl.reader;
            int parent = reader.parentIndex;
            Object oldScopeValue = reader.auxData(reader.groupsData, parent);
            // A null old scope fails here with NullPointerException, before any comparison runs.
            oldScopeValue.getClass();
            LayoutNode2 oldScope = (LayoutNode2) oldScopeValue;
            // The stored old scope is reused when the pass is skipping with an equal holder, or
            // when a non-overridable local is already present, but only while providersInvalid is
            // false. With providersInvalid true, the enclosing scope is used unchanged. Every
            // other case puts the new holder into the scope.
            if (composerImpl.isSkipping() && unchanged || !state.canOverride && providers.containsKey(local)) {
                if (unchanged && !composerImpl.providersInvalid || !composerImpl.providersInvalid) {
                    providers = oldScope;
                }
            } else {
                providers = providers.putValue(local, newHolder);
            }

            // Identity decides here: any scope object other than the stored one counts as a
            // change, and forceRecomposeScopes invalidates regardless.
            if (composerImpl.forceRecomposeScopes || oldScope != providers) {
                invalid = true;
            } else {
                invalid = false;
            }
        }

        // During insertion invalid is always false, so only a recomposition pass with a changed
        // scope reaches recordProviderUpdate.
        if (invalid && !composerImpl.inserting) {
            composerImpl.recordProviderUpdate(providers);
        }

        // The push here and the pop after content must pair up. Content runs with this provider's
        // flag, and the caller's flag comes back afterwards.
        invalidStack.push(composerImpl.providersInvalid ? 1 : 0);
        composerImpl.providersInvalid = invalid;
        composerImpl.providerCache = providers;
        composerImpl.startDataGroup(GroupKeys.providerValuesKey, 202, 0, providers);
        // changed >> 3 & 14 moves the caller's bits for content into content's own first parameter
        // slot. Example from renderStyledContent: 40 gives 40 >> 3 = 5, and 5 & 14 = 4; 24 gives 3
        // & 14 = 2.
        content.invoke(composerImpl, changed >> 3 & 14);
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        composerImpl.providersInvalid = invalidStack.pop() != 0;
        // Cleared only after the flag is restored, so this cached scope lasts just for the content
        // call.
        composerImpl.providerCache = null;
        // A non-null scope means the group can restart. The callback keeps the same state, content
        // and changed values, with 2 as its last argument.
        ViewController scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.callback = new ProviderRestarter(state, content, changed, 2);
        }

    }

    /**
     * Array form of rememberComputedState. It merges every ProvidedState into one map layered on
     * the parent scope and keeps two slots under group 204: the merged scope first, then the map
     * of provided values alone. On recomposition it compares the recomputed values map with the
     * stored one to decide whether to skip; otherwise it rebuilds and rewrites both slots. The
     * flag stack, providerCache and restart handling follow the single-value form.
     */
    public static final void rememberAllStates(ProvidedState[] states, Function2 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(415205898);
        IntFlagStack invalidStack = composerImpl.providersInvalidStack;
        LayoutNode2 parentScope = composerImpl.currentCompositionLocalScope();
        composerImpl.startGroup(201, GroupKeys.providerKey);
        GroupKey marker = GroupKeys.providerMapsKey;
        boolean invalid;
        LayoutNode2 providers;
        if (composerImpl.inserting) {
            // Setting base to parentScope and then calling putAll layers the new values over the
            // parent's entries. A key present in both takes its value from currentProviders.
            LayoutNode2 currentProviders = ProviderMaps.updatedMap(states, parentScope, LayoutNode2.EMPTY);
            parentScope.getClass();
            LayoutNode2Builder builder = new LayoutNode2Builder(parentScope);
            builder.base = parentScope;
            builder.putAll(currentProviders);
            providers = builder.build();
            // The two slots are written in a fixed order: scope first, values second. The
            // recomposition branch reads the scope from slot 0 and the values from slot 1, so this
            // order must not change.
            composerImpl.startGroup(204, marker);
            composerImpl.advanceSlot();
            composerImpl.writeSlot(providers);
            composerImpl.advanceSlot();
            composerImpl.writeSlot(currentProviders);
            composerImpl.endGroup(false);
            composerImpl.providerUpdatesPending = true;
            invalid = false;
        } else {
            SlotCursor scopeReader = composerImpl.reader;
            Object oldScopeValue = scopeReader.slotAt(scopeReader.parentIndex, 0);
            oldScopeValue.getClass();
            LayoutNode2 oldScope = (LayoutNode2) oldScopeValue;
            SlotCursor valuesReader = composerImpl.reader;
            Object oldValuesValue = valuesReader.slotAt(valuesReader.parentIndex, 1);
            oldValuesValue.getClass();
            LayoutNode2 oldValues = (LayoutNode2) oldValuesValue;
            LayoutNode2 currentProviders = ProviderMaps.updatedMap(states, parentScope, oldValues);
            // Skipping needs all three conditions: the composer is skipping, recomposition is not
            // forced, and the recomputed values equal the stored ones. Then the group is skipped,
            // nodeIndex advances by what skipCurrentGroup returns, and the old scope is reused.
            if (composerImpl.isSkipping() && !composerImpl.forceRecomposeScopes && oldValues.equals(currentProviders)) {
                int nodeIndex = composerImpl.nodeIndex;
                composerImpl.nodeIndex = composerImpl.reader.skipCurrentGroup() + nodeIndex;
                providers = oldScope;
                invalid = false;
            } else {
                parentScope.getClass();
                LayoutNode2Builder builder = new LayoutNode2Builder(parentScope);
                builder.base = parentScope;
                builder.putAll(currentProviders);
                providers = builder.build();
                composerImpl.startGroup(204, marker);
                composerImpl.advanceSlot();
                composerImpl.writeSlot(providers);
                composerImpl.advanceSlot();
                composerImpl.writeSlot(currentProviders);
                composerImpl.endGroup(false);
                // The single-value form compares scopes by identity, but this branch compares them
                // through areEqual. Forcing still invalidates.
                if (composerImpl.forceRecomposeScopes || !ObjectsUtil.areEqual(providers, oldScope)) {
                    invalid = true;
                } else {
                    invalid = false;
                }
            }
        }

        if (invalid && !composerImpl.inserting) {
            composerImpl.recordProviderUpdate(providers);
        }

        invalidStack.push(composerImpl.providersInvalid ? 1 : 0);
        composerImpl.providersInvalid = invalid;
        composerImpl.providerCache = providers;
        composerImpl.startDataGroup(GroupKeys.providerValuesKey, 202, 0, providers);
        content.invoke(composerImpl, changed >> 3 & 14);
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        composerImpl.providersInvalid = invalidStack.pop() != 0;
        composerImpl.providerCache = null;
        ViewController scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.callback = new ProviderRestarter(states, content, changed, 3);
        }

    }

    /**
     * Keeps a PinnedItemState for key and handleFactory, updates its index and its link to the
     * enclosing pinned item, registers a dispose effect, and provides the item through LOCAL_ITEM
     * while content runs. Each parameter owns a group of bits in changed and dirty: 6 for key, 48
     * for size, 384 for handleFactory, 3072 for content. When the caller has left a group empty,
     * the check below sets its upper bit (4, 32, 256, 2048) for a changed argument, or its lower
     * bit (2, 16, 128, 1024) for an unchanged one.
     */
    public static final void renderStyledContent(Object key, int size, HandleFactory handleFactory, CancelHandle content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(872548579);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInt(size) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(handleFactory) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }

        // The mask 1171 keeps bit 0 plus the four lower bits, and the result equals 1170 only when
        // bit 0 is clear and every parameter is marked unchanged. Example: all unchanged gives 2 |
        // 16 | 128 | 1024 = 1170, so the body may be skipped; a changed size sets 32 instead of
        // 16, giving 1154, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            boolean keysChanged = composerImpl.changed(key) | composerImpl.changed(handleFactory);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // A new key or handleFactory creates a fresh item state, so its pin count starts over.
            // A change in size alone only updates index on the kept object.
            if (keysChanged || remembered == empty) {
                remembered = new PinnedItemState(key, handleFactory);
                composerImpl.updateRememberedValue(remembered);
            }

            PinnedItemState itemState = (PinnedItemState) remembered;
            itemState.index = size;
            MutableFlag parentState = itemState.parentState;
            ValueLoader localItem = PinnableLocals.LOCAL_ITEM;
            PinnedItemState parent = (PinnedItemState) composerImpl.consume(localItem);
            // The read observer is captured before entering the non-observable snapshot, so the
            // finally block can pass both back to restore even if pinning throws.
            SnapshotContext snapshot = Invoker.current();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }

            SnapshotContext previous = Invoker.enterNonObservable(snapshot);

            try {
                // Only a change of enclosing item matters here. While this item is pinned
                // (pinCount above 0), the hold moves with it: the old pinned parent is released,
                // the new one is pinned, and pinnedParent records the new one, which may be null.
                if (parent != (PinnedItemState) parentState.getValue()) {
                    parentState.setValue(parent);
                    if (itemState.pinCount > 0) {
                        PinnedItemState oldParent = itemState.pinnedParent;
                        if (oldParent != null) {
                            oldParent.release();
                        }

                        if (parent != null) {
                            parent.pin();
                        } else {
                            parent = null;
                        }

                        itemState.pinnedParent = parent;
                    }
                }
            } finally {
                Invoker.restore(snapshot, previous, readObserver);
            }

            // The dispose effect is remembered against itemState, so it is recreated only when a
            // new item state has replaced the old one.
            boolean stateChanged = composerImpl.changed(itemState);
            Object disposeEffect = composerImpl.rememberedValue();
            if (stateChanged || disposeEffect == empty) {
                disposeEffect = new EffectLambdas(itemState, 28);
                composerImpl.updateRememberedValue(disposeEffect);
            }

            RuntimeHelpers.disposableEffect(itemState, (Function1) disposeEffect, composerImpl);
            // dirty >> 6 & 112 moves content's bits down to the callee's slot for its second
            // parameter: 1024 becomes 16 and 2048 becomes 32. Then 8 is set. Example: unchanged
            // content passes 24, changed content passes 40.
            rememberComputedState(localItem.provides(itemState), content, composerImpl, dirty >> 6 & 112 | 8);
        } else {
            // The skip path leaves the remembered state, the pin links and the effect untouched
            // and does not invoke content.
            composerImpl.skipToGroupEnd();
        }

        ViewController scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart callback receives the caller's original changed value, not dirty.
            scope.callback = new StyledContentRestarter(key, size, handleFactory, content, changed);
        }

    }

    /**
     * Adds delta to value, scaled by 1 + (value / |delta| - 1)^3 while value is below |delta|, and
     * by 1 otherwise, then floors the result at 0. Examples: value 0.5 with delta 1 gives a factor
     * of 0.875 and a result of 1.375; value 0.5 with delta -1 gives -0.375, returned as 0; value 0
     * gives a factor of 0 and a result of 0; value 2 with delta -1 gives 1.
     */
    public static final float clampedBlend(float value, float delta) {
        float magnitude = Math.abs(delta);
        float result = delta * (value < magnitude ? 1.0F + (float) Math.pow(value / Math.abs(delta) - 1.0F, 3.0) : 1.0F) + value;
        if (result < 0.0F) {
            return 0.0F;
        }

        return result;
    }

    /**
     * The caller builds the message even when the condition holds; reportError is reached only on
     * false.
     */
    public static void checkCondition(String message, boolean condition) {
        if (!condition) {
            Preconditions.reportError(message);
        }
    }

    public static void checkState(boolean state) {
        if (!state) {
            CoroutineStateError.fail();
        }
    }

    /**
     * Accepts 0 through length - 1, so a length of 0 rejects every index. The exception carries no
     * message.
     */
    public static void checkIndex(int index, int length) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * getClass() on a null reference throws NullPointerException, which makes this a null check
     * whose result is thrown away.
     */
    public static void requireNotNull(DeprecationInfo deprecated) {
        deprecated.getClass();
    }

    /**
     * Non-null references return at once; a null passes the message to
     * EnumFactory.throwNullPointer.
     */
    public static void requireNonNullWithMessage(Object reference, String errorMessage) {
        if (reference != null) {
            return;
        }

        EnumFactory.throwNullPointer(errorMessage);
    }

    public static void requireWithMessage(String message, boolean condition) {
        if (!condition) {
            CoroutineStateError.fail(message);
        }
    }

    public static void requireTrue(boolean condition) {
        if (condition) {
            return;
        }
        io.sentry.f2.d();
    }

    public static void requireNonNullValue(Object reference) {
        if (reference != null) {
            return;
        }
        io.sentry.f2.d();
    }

    /**
     * Unlike requireNonNullValue, this version forwards a caller message to
     * CoroutineStateError.fail.
     */
    public static void requireNonNullMessage(Object reference, String message) {
        if (reference != null) {
            return;
        }
        CoroutineStateError.fail(message);
    }

    // Flattens nested composites and drops no-op entries; a single survivor is returned as is.
    public static Effect mergeEffects(String name, List<? extends Effect> effects) {
        // The list gathers surviving effects in input order, so the resulting composite keeps the
        // caller's ordering.
        EffectList flattened = new EffectList();
        NoEffect none = NoEffect.INSTANCE;

        Iterator iterator = effects.iterator();

        while (iterator.hasNext()) {
            Effect effect = (Effect) iterator.next();
            // NoEffect is dropped by identity against INSTANCE. Only one level is flattened: a
            // composite's inner effects are copied without inspection, so a NoEffect or composite
            // nested inside one stays in the list.
            if (effect != none) {
                if (effect instanceof CompositeEffect) {
                    CollectionOpsKt.addAll(flattened, ((CompositeEffect) effect).effects);
                } else {
                    flattened.add(effect);
                }
            }
        }

        // Examples: [none, A, Composite(B, C)] gives Composite(name, A, B, C); [none, A] returns A
        // itself with no wrapper; [none] or an empty list returns NoEffect.INSTANCE.
        int count = flattened.size;
        if (count != 0) {
            if (count != 1) {
                return new CompositeEffect(name, (Effect[]) flattened.toArray(new Effect[0]));
            } else {
                return (Effect) flattened.get(0);
            }
        } else {
            return none;
        }
    }

    /**
     * Resolves a full set of color roles for one source color. It builds two schemes: a base
     * scheme whose six palettes come from the spec-version rules, and the scheme actually used,
     * which takes its primary palette from seedOklch and every other palette from the base. Each
     * role is resolved against that scheme, either straight from the shared colors spec or from a
     * named override config and builder pair passed to resolveWithSpec. The results go to
     * SchemeColors in its constructor's parameter order.
     */
    public static final SchemeColors createColorScheme(long sourceArgb, boolean isDark, boolean useDarkSurface, ColorComponents seedOklch, SchemeStyle variant, double contrast, SpecVersion specVersion, SchemePlatform applyColorSpec) {
        ColorSpecRules spec2025Rules = CircleUtils.spec2025;
        ColorSpecRules legacyRules = CircleUtils.legacySpec;
        int sourceColor = ColorFactory.toArgb(sourceArgb);
        HctColor sourceHct = new HctColor(sourceColor);
        SchemeVariant content;
        // An ordinal outside 0 to 8 goes to unreachable and the method returns null. A new
        // SchemeStyle constant therefore needs a case here and in the second switch below.
        switch (variant.ordinal()) {
            case 0:
                content = SchemeVariant.TONAL_SPOT;
                break;
            case 1:
                content = SchemeVariant.NEUTRAL;
                break;
            case 2:
                content = SchemeVariant.VIBRANT;
                break;
            case 3:
                content = SchemeVariant.EXPRESSIVE;
                break;
            case 4:
                content = SchemeVariant.RAINBOW;
                break;
            case 5:
                content = SchemeVariant.FRUIT_SALAD;
                break;
            case 6:
                content = SchemeVariant.MONOCHROME;
                break;
            case 7:
                content = SchemeVariant.FIDELITY;
                break;
            case 8:
                content = SchemeVariant.CONTENT;
                break;
            default:
                Logger2.unreachable();
                return null;
        }

        // The 2025 palette rules apply only to SPEC_2025.
        ColorSpecRules rules = specVersion == SpecVersion.SPEC_2025 ? spec2025Rules : legacyRules;
        TonalScheme baseScheme = new ExtendedConfig(sourceHct, content, isDark, contrast, applyColorSpec, specVersion,
                rules.primaryPalette(content, sourceHct, isDark, applyColorSpec, contrast),
                rules.secondaryPalette(content, sourceHct, isDark, applyColorSpec, contrast),
                rules.tertiaryPalette(content, sourceHct, isDark, applyColorSpec, contrast),
                rules.neutralPalette(content, sourceHct, isDark, applyColorSpec, contrast),
                rules.neutralVariantPalette(content, sourceHct, isDark, applyColorSpec, contrast),
                rules.errorPalette(content, sourceHct, isDark, applyColorSpec, contrast));

        // The same ordinal runs through the same mapping again, so this variant matches the one
        // given to the base scheme.
        int schemeColor = ColorFactory.toArgb(sourceArgb);
        HctColor schemeHct = new HctColor(schemeColor);
        switch (variant.ordinal()) {
            case 0:
                content = SchemeVariant.TONAL_SPOT;
                break;
            case 1:
                content = SchemeVariant.NEUTRAL;
                break;
            case 2:
                content = SchemeVariant.VIBRANT;
                break;
            case 3:
                content = SchemeVariant.EXPRESSIVE;
                break;
            case 4:
                content = SchemeVariant.RAINBOW;
                break;
            case 5:
                content = SchemeVariant.FRUIT_SALAD;
                break;
            case 6:
                content = SchemeVariant.MONOCHROME;
                break;
            case 7:
                content = SchemeVariant.FIDELITY;
                break;
            case 8:
                content = SchemeVariant.CONTENT;
                break;
            default:
                Logger2.unreachable();
                return null;
        }

        // Only the primary palette comes from the seed. Secondary, tertiary, neutral, neutral
        // variant and error are reused from the base scheme, so they follow sourceArgb and the
        // version rules.
        SpecResult seedPalette = PaletteFactory.fromColor(seedOklch.value);
        TonalScheme spec = new TonalScheme(schemeHct, content, isDark, contrast, seedPalette, baseScheme.secondaryPalette, baseScheme.tertiaryPalette, baseScheme.neutralPalette, baseScheme.neutralVariantPalette, applyColorSpec, specVersion, baseScheme.errorPalette);
        SpecTokens colors = ComposeModifier.colors;

        // With both flags set, background and surface are pure black and their content white.
        long background = useDarkSurface && isDark ? ColorComponents.BLACK : ColorResolver.resolve(colors.background(), spec);
        long error = ColorResolver.resolve(colors.error(), spec);
        long errorContainer = ColorResolver.resolve(colors.errorContainer(), spec);

        // Roles that are not read straight from colors are built as a pair: an override
        // SpecDefaults built into a SpecConfig, and a second SpecDefaults with the same name.
        // resolveWithSpec receives both together with the scheme.
        SpecDefaults inverseOnSurfaceOverride = new SpecDefaults();
        inverseOnSurfaceOverride.name = "inverse_on_surface";
        inverseOnSurfaceOverride.palette = new InverseOnSurfaceRules(20);
        inverseOnSurfaceOverride.background = new InverseOnSurfaceRules(21);
        inverseOnSurfaceOverride.contrastCurve = new InverseOnSurfaceRules(22);
        SpecConfig inverseOnSurfaceSpec = inverseOnSurfaceOverride.build();
        SpecDefaults inverseOnSurfaceBuilder = new SpecDefaults();
        inverseOnSurfaceBuilder.name = "inverse_on_surface";
        inverseOnSurfaceBuilder.palette = new InverseOnSurfaceTones(14);
        inverseOnSurfaceBuilder.tone = new InverseOnSurfaceTones(15);
        inverseOnSurfaceBuilder.background = new InverseOnSurfaceTones(16);
        inverseOnSurfaceBuilder.contrastCurve = new InverseOnSurfaceTones(17);
        long inverseOnSurface = ComposerUtil.resolveWithSpec(inverseOnSurfaceBuilder, inverseOnSurfaceSpec, spec);

        SpecDefaults inversePrimaryOverride = new SpecDefaults();
        inversePrimaryOverride.name = "inverse_primary";
        inversePrimaryOverride.palette = new InverseOnSurfaceRules(9);
        inversePrimaryOverride.tone = new InverseOnSurfaceRules(10);
        inversePrimaryOverride.background = new InverseOnSurfaceRules(11);
        inversePrimaryOverride.contrastCurve = new InverseOnSurfaceRules(12);
        SpecConfig inversePrimarySpec = inversePrimaryOverride.build();
        SpecDefaults inversePrimaryBuilder = new SpecDefaults();
        inversePrimaryBuilder.name = "inverse_primary";
        inversePrimaryBuilder.palette = new InversePrimaryTones(13);
        inversePrimaryBuilder.tone = new InversePrimaryTones(14);
        inversePrimaryBuilder.background = new InversePrimaryTones(15);
        inversePrimaryBuilder.contrastCurve = new InversePrimaryTones(16);
        long inversePrimary = ComposerUtil.resolveWithSpec(inversePrimaryBuilder, inversePrimarySpec, spec);

        long inverseSurface = ColorResolver.resolve(colors.inverseSurface(), spec);

        long onBackground;
        if (useDarkSurface && isDark) {
            onBackground = ColorComponents.WHITE;
        } else {
            // onBackground starts from the onSurface spec through toBuilder and replaces only its
            // name and tone, so its other settings follow onSurface.
            SpecDefaults onBackgroundOverride = colors.onSurface().toBuilder();
            onBackgroundOverride.name = "on_background";
            onBackgroundOverride.tone = new OnBackgroundRules(20);
            SpecConfig onBackgroundSpec = onBackgroundOverride.build();
            SpecDefaults onBackgroundBuilder = new SpecDefaults();
            onBackgroundBuilder.name = "on_background";
            onBackgroundBuilder.palette = new InverseOnSurfaceTones(3);
            onBackgroundBuilder.tone = new InverseOnSurfaceTones(4);
            onBackgroundBuilder.background = new InverseOnSurfaceTones(5);
            onBackgroundBuilder.contrastCurve = new InverseOnSurfaceTones(6);
            onBackground = ComposerUtil.resolveWithSpec(onBackgroundBuilder, onBackgroundSpec, spec);
        }

        SpecDefaults onErrorOverride = new SpecDefaults();
        onErrorOverride.name = "on_error";
        onErrorOverride.palette = new OnBackgroundRules(29);
        onErrorOverride.background = new OnErrorRules(0);
        onErrorOverride.contrastCurve = new OnErrorRules(1);
        SpecConfig onErrorSpec = onErrorOverride.build();
        SpecDefaults onErrorBuilder = new SpecDefaults();
        onErrorBuilder.name = "on_error";
        onErrorBuilder.palette = new OnErrorTones(22);
        onErrorBuilder.tone = new OnErrorTones(23);
        onErrorBuilder.background = new OnErrorTones(24);
        onErrorBuilder.contrastCurve = new OnErrorTones(25);
        long onError = ComposerUtil.resolveWithSpec(onErrorBuilder, onErrorSpec, spec);

        SpecDefaults onErrorContainerOverride = new SpecDefaults();
        onErrorContainerOverride.name = "on_error_container";
        onErrorContainerOverride.palette = new OnErrorContainerRules(0);
        onErrorContainerOverride.background = new OnErrorContainerRules(1);
        onErrorContainerOverride.contrastCurve = new OnErrorContainerRules(2);
        SpecConfig onErrorContainerSpec = onErrorContainerOverride.build();
        SpecDefaults onErrorContainerBuilder = new SpecDefaults();
        onErrorContainerBuilder.name = "on_error_container";
        onErrorContainerBuilder.palette = new OnErrorContainerTones(6);
        onErrorContainerBuilder.tone = new OnErrorContainerTones(7);
        onErrorContainerBuilder.background = new OnErrorContainerTones(8);
        onErrorContainerBuilder.contrastCurve = new OnErrorContainerTones(9);
        long onErrorContainer = ComposerUtil.resolveWithSpec(onErrorContainerBuilder, onErrorContainerSpec, spec);

        SpecDefaults onPrimaryOverride = new SpecDefaults();
        onPrimaryOverride.name = "on_primary";
        onPrimaryOverride.palette = new OnBackgroundRules(16);
        onPrimaryOverride.background = new OnBackgroundRules(17);
        onPrimaryOverride.contrastCurve = new OnBackgroundRules(18);
        SpecConfig onPrimarySpec = onPrimaryOverride.build();
        SpecDefaults onPrimaryBuilder = new SpecDefaults();
        onPrimaryBuilder.name = "on_primary";
        onPrimaryBuilder.palette = new InverseOnSurfaceTones(22);
        onPrimaryBuilder.tone = new InverseOnSurfaceTones(23);
        onPrimaryBuilder.background = new InverseOnSurfaceTones(24);
        onPrimaryBuilder.contrastCurve = new InverseOnSurfaceTones(25);
        long onPrimary = ComposerUtil.resolveWithSpec(onPrimaryBuilder, onPrimarySpec, spec);

        SpecDefaults onPrimaryContainerOverride = new SpecDefaults();
        onPrimaryContainerOverride.name = "on_primary_container";
        onPrimaryContainerOverride.palette = new OnBackgroundRules(4);
        onPrimaryContainerOverride.background = new OnBackgroundRules(5);
        onPrimaryContainerOverride.contrastCurve = new OnBackgroundRules(6);
        SpecConfig onPrimaryContainerSpec = onPrimaryContainerOverride.build();
        SpecDefaults onPrimaryContainerBuilder = new SpecDefaults();
        onPrimaryContainerBuilder.name = "on_primary_container";
        onPrimaryContainerBuilder.palette = new InverseOnSurfaceTones(8);
        onPrimaryContainerBuilder.tone = new InverseOnSurfaceTones(9);
        onPrimaryContainerBuilder.background = new InverseOnSurfaceTones(10);
        onPrimaryContainerBuilder.contrastCurve = new InverseOnSurfaceTones(11);
        long onPrimaryContainer = ComposerUtil.resolveWithSpec(onPrimaryContainerBuilder, onPrimaryContainerSpec, spec);

        SpecDefaults onSecondaryOverride = new SpecDefaults();
        onSecondaryOverride.name = "on_secondary";
        onSecondaryOverride.palette = new OnErrorRules(3);
        onSecondaryOverride.background = new OnErrorRules(14);
        onSecondaryOverride.contrastCurve = new OnErrorRules(22);
        SpecConfig onSecondarySpec = onSecondaryOverride.build();
        SpecDefaults onSecondaryBuilder = new SpecDefaults();
        onSecondaryBuilder.name = "on_secondary";
        onSecondaryBuilder.palette = new InversePrimaryTones(17);
        onSecondaryBuilder.tone = new InversePrimaryTones(19);
        onSecondaryBuilder.background = new InversePrimaryTones(20);
        onSecondaryBuilder.contrastCurve = new InversePrimaryTones(21);
        long onSecondary = ComposerUtil.resolveWithSpec(onSecondaryBuilder, onSecondarySpec, spec);

        SpecDefaults onSecondaryContainerOverride = new SpecDefaults();
        onSecondaryContainerOverride.name = "on_secondary_container";
        onSecondaryContainerOverride.palette = new InverseOnSurfaceRules(23);
        onSecondaryContainerOverride.background = new InverseOnSurfaceRules(24);
        onSecondaryContainerOverride.contrastCurve = new InverseOnSurfaceRules(25);
        SpecConfig onSecondaryContainerSpec = onSecondaryContainerOverride.build();
        SpecDefaults onSecondaryContainerBuilder = new SpecDefaults();
        onSecondaryContainerBuilder.name = "on_secondary_container";
        onSecondaryContainerBuilder.palette = new InversePrimaryTones(9);
        onSecondaryContainerBuilder.tone = new InversePrimaryTones(10);
        onSecondaryContainerBuilder.background = new InversePrimaryTones(11);
        onSecondaryContainerBuilder.contrastCurve = new InversePrimaryTones(12);
        long onSecondaryContainer = ComposerUtil.resolveWithSpec(onSecondaryContainerBuilder, onSecondaryContainerSpec, spec);

        // Like background and surface, onSurface is forced only when both useDarkSurface and
        // isDark are true; container and variant roles are always resolved from the scheme.
        long onSurface = useDarkSurface && isDark ? ColorComponents.WHITE : ColorResolver.resolve(colors.onSurface(), spec);

        SpecDefaults onSurfaceVariantOverride = new SpecDefaults();
        onSurfaceVariantOverride.name = "on_surface_variant";
        onSurfaceVariantOverride.palette = new OnBackgroundRules(11);
        onSurfaceVariantOverride.chromaMultiplier = new OnBackgroundRules(12);
        onSurfaceVariantOverride.background = new OnBackgroundRules(13);
        onSurfaceVariantOverride.contrastCurve = new OnBackgroundRules(14);
        SpecConfig onSurfaceVariantSpec = onSurfaceVariantOverride.build();
        SpecDefaults onSurfaceVariantBuilder = new SpecDefaults();
        onSurfaceVariantBuilder.name = "on_surface_variant";
        onSurfaceVariantBuilder.palette = new OnErrorContainerTones(22);
        onSurfaceVariantBuilder.tone = new OnErrorContainerTones(23);
        // This background is a reference to highestSurface on colors rather than a tone-class
        // instance. outline and outline_variant use the same reference.
        onSurfaceVariantBuilder.background = new SpecFunctionReference(1, colors, ColorSpecRules.class, "highestSurface",
                "highestSurface(Lcom/materialkolor/scheme/DynamicScheme;)Lcom/materialkolor/dynamiccolor/DynamicColor;",
                0, 6);
        onSurfaceVariantBuilder.contrastCurve = new OnErrorContainerTones(24);
        long onSurfaceVariant = ComposerUtil.resolveWithSpec(onSurfaceVariantBuilder, onSurfaceVariantSpec, spec);

        SpecDefaults onTertiaryOverride = new SpecDefaults();
        onTertiaryOverride.name = "on_tertiary";
        onTertiaryOverride.palette = new OnBackgroundRules(1);
        onTertiaryOverride.background = new OnBackgroundRules(2);
        onTertiaryOverride.contrastCurve = new OnBackgroundRules(3);
        SpecConfig onTertiarySpec = onTertiaryOverride.build();
        SpecDefaults onTertiaryBuilder = new SpecDefaults();
        onTertiaryBuilder.name = "on_tertiary";
        onTertiaryBuilder.palette = new OnErrorContainerTones(18);
        onTertiaryBuilder.tone = new OnErrorContainerTones(19);
        onTertiaryBuilder.background = new OnErrorContainerTones(20);
        onTertiaryBuilder.contrastCurve = new OnErrorContainerTones(21);
        long onTertiary = ComposerUtil.resolveWithSpec(onTertiaryBuilder, onTertiarySpec, spec);

        SpecDefaults onTertiaryContainerOverride = new SpecDefaults();
        onTertiaryContainerOverride.name = "on_tertiary_container";
        onTertiaryContainerOverride.palette = new InverseOnSurfaceRules(29);
        onTertiaryContainerOverride.background = new OnTertiaryContainerRules(0);
        onTertiaryContainerOverride.contrastCurve = new OnTertiaryContainerRules(1);
        SpecConfig onTertiaryContainerSpec = onTertiaryContainerOverride.build();
        SpecDefaults onTertiaryContainerBuilder = new SpecDefaults();
        onTertiaryContainerBuilder.name = "on_tertiary_container";
        onTertiaryContainerBuilder.palette = new OnErrorContainerTones(2);
        onTertiaryContainerBuilder.tone = new OnErrorContainerTones(3);
        onTertiaryContainerBuilder.background = new OnErrorContainerTones(4);
        onTertiaryContainerBuilder.contrastCurve = new OnErrorContainerTones(5);
        long onTertiaryContainer = ComposerUtil.resolveWithSpec(onTertiaryContainerBuilder, onTertiaryContainerSpec, spec);

        SpecDefaults outlineOverride = new SpecDefaults();
        outlineOverride.name = "outline";
        outlineOverride.palette = new OnErrorContainerRules(7);
        outlineOverride.chromaMultiplier = new OnErrorContainerRules(8);
        outlineOverride.background = new OnErrorContainerRules(9);
        outlineOverride.contrastCurve = new OnErrorContainerRules(10);
        SpecConfig outlineSpec = outlineOverride.build();
        SpecDefaults outlineBuilder = new SpecDefaults();
        outlineBuilder.name = "outline";
        outlineBuilder.palette = new InverseOnSurfaceTones(29);
        outlineBuilder.tone = new InversePrimaryTones(0);
        outlineBuilder.background = new SpecFunctionReference(1, colors, ColorSpecRules.class, "highestSurface",
                "highestSurface(Lcom/materialkolor/scheme/DynamicScheme;)Lcom/materialkolor/dynamiccolor/DynamicColor;",
                0, 7);
        outlineBuilder.contrastCurve = new InversePrimaryTones(1);
        long outline = ComposerUtil.resolveWithSpec(outlineBuilder, outlineSpec, spec);

        SpecDefaults outlineVariantOverride = new SpecDefaults();
        outlineVariantOverride.name = "outline_variant";
        outlineVariantOverride.palette = new OnErrorRules(2);
        outlineVariantOverride.chromaMultiplier = new OnErrorRules(4);
        outlineVariantOverride.background = new OnErrorRules(5);
        outlineVariantOverride.contrastCurve = new OnErrorRules(6);
        SpecConfig outlineVariantSpec = outlineVariantOverride.build();
        SpecDefaults outlineVariantBuilder = new SpecDefaults();
        outlineVariantBuilder.name = "outline_variant";
        outlineVariantBuilder.palette = new OnErrorTones(5);
        outlineVariantBuilder.tone = new OnErrorTones(6);
        outlineVariantBuilder.background = new SpecFunctionReference(1, colors, ColorSpecRules.class, "highestSurface",
                "highestSurface(Lcom/materialkolor/scheme/DynamicScheme;)Lcom/materialkolor/dynamiccolor/DynamicColor;",
                0, 8);
        outlineVariantBuilder.contrastCurve = new OnErrorTones(8);
        long outlineVariant = ComposerUtil.resolveWithSpec(outlineVariantBuilder, outlineVariantSpec, spec);

        long primary = ColorResolver.resolve(colors.primary(), spec);
        long primaryContainer = ColorResolver.resolve(colors.primaryContainer(), spec);

        // Scrim has no override config. Its builder alone is built and resolved through
        // ColorResolver, like the directly read roles.
        SpecDefaults scrimBuilder = new SpecDefaults();
        scrimBuilder.name = "scrim";
        scrimBuilder.palette = new ScrimPalette(25);
        scrimBuilder.tone = new OnErrorTones(7);
        long scrim = ColorResolver.resolve(scrimBuilder.build(), spec);

        long secondary = ColorResolver.resolve(colors.secondary(), spec);
        long secondaryContainer = ColorResolver.resolve(colors.secondaryContainer(), spec);
        long surface = useDarkSurface && isDark ? ColorComponents.BLACK : ColorResolver.resolve(colors.surface(), spec);

        // surface_tint copies the primary spec through toBuilder and changes only the name; its
        // builder adds isBackground = true.
        SpecDefaults surfaceTintOverride = colors.primary().toBuilder();
        surfaceTintOverride.name = "surface_tint";
        SpecConfig surfaceTintSpec = surfaceTintOverride.build();
        SpecDefaults surfaceTintBuilder = new SpecDefaults();
        surfaceTintBuilder.name = "surface_tint";
        surfaceTintBuilder.palette = new InverseOnSurfaceTones(28);
        surfaceTintBuilder.tone = new InversePrimaryTones(8);
        surfaceTintBuilder.isBackground = true;
        long surfaceTint = ComposerUtil.resolveWithSpec(surfaceTintBuilder, surfaceTintSpec, spec);

        long surfaceBright = ColorResolver.resolve(colors.surfaceBright(), spec);
        long surfaceDim = ColorResolver.resolve(colors.surfaceDim(), spec);

        SpecDefaults surfaceContainerOverride = new SpecDefaults();
        surfaceContainerOverride.name = "surface_container";
        surfaceContainerOverride.palette = new OnTertiaryContainerRules(9);
        surfaceContainerOverride.tone = new OnTertiaryContainerRules(10);
        surfaceContainerOverride.isBackground = true;
        surfaceContainerOverride.chromaMultiplier = new OnTertiaryContainerRules(11);
        SpecConfig surfaceContainerSpec = surfaceContainerOverride.build();
        SpecDefaults surfaceContainerBuilder = new SpecDefaults();
        surfaceContainerBuilder.name = "surface_container";
        surfaceContainerBuilder.palette = new InverseOnSurfaceTones(26);
        surfaceContainerBuilder.tone = new InverseOnSurfaceTones(27);
        surfaceContainerBuilder.isBackground = true;
        long surfaceContainer = ComposerUtil.resolveWithSpec(surfaceContainerBuilder, surfaceContainerSpec, spec);

        long surfaceContainerHigh = ColorResolver.resolve(colors.surfaceContainerHigh(), spec);
        long surfaceContainerHighest = ColorResolver.resolve(colors.surfaceContainerHighest(), spec);

        SpecDefaults surfaceContainerLowOverride = new SpecDefaults();
        surfaceContainerLowOverride.name = "surface_container_low";
        surfaceContainerLowOverride.palette = new OnTertiaryContainerRules(19);
        surfaceContainerLowOverride.tone = new OnTertiaryContainerRules(20);
        surfaceContainerLowOverride.isBackground = true;
        surfaceContainerLowOverride.chromaMultiplier = new OnTertiaryContainerRules(21);
        SpecConfig surfaceContainerLowSpec = surfaceContainerLowOverride.build();
        SpecDefaults surfaceContainerLowBuilder = new SpecDefaults();
        surfaceContainerLowBuilder.name = "surface_container_low";
        surfaceContainerLowBuilder.palette = new SurfaceContainerLowTones(19);
        surfaceContainerLowBuilder.tone = new SurfaceContainerLowTones(20);
        surfaceContainerLowBuilder.isBackground = true;
        long surfaceContainerLow = ComposerUtil.resolveWithSpec(surfaceContainerLowBuilder, surfaceContainerLowSpec, spec);

        SpecDefaults surfaceContainerLowestOverride = new SpecDefaults();
        surfaceContainerLowestOverride.name = "surface_container_lowest";
        surfaceContainerLowestOverride.palette = new InverseOnSurfaceRules(18);
        surfaceContainerLowestOverride.tone = new InverseOnSurfaceRules(19);
        surfaceContainerLowestOverride.isBackground = true;
        SpecConfig surfaceContainerLowestSpec = surfaceContainerLowestOverride.build();
        SpecDefaults surfaceContainerLowestBuilder = new SpecDefaults();
        surfaceContainerLowestBuilder.name = "surface_container_lowest";
        surfaceContainerLowestBuilder.palette = new OnErrorTones(9);
        surfaceContainerLowestBuilder.tone = new OnErrorTones(10);
        surfaceContainerLowestBuilder.isBackground = true;
        long surfaceContainerLowest = ComposerUtil.resolveWithSpec(surfaceContainerLowestBuilder, surfaceContainerLowestSpec, spec);

        // surface_variant copies surfaceContainerHighest the same way, so it tracks that role's
        // settings.
        SpecDefaults surfaceVariantOverride = colors.surfaceContainerHighest().toBuilder();
        surfaceVariantOverride.name = "surface_variant";
        SpecConfig surfaceVariantSpec = surfaceVariantOverride.build();
        SpecDefaults surfaceVariantBuilder = new SpecDefaults();
        surfaceVariantBuilder.name = "surface_variant";
        surfaceVariantBuilder.palette = new InverseOnSurfaceTones(7);
        surfaceVariantBuilder.tone = new InverseOnSurfaceTones(18);
        surfaceVariantBuilder.isBackground = true;
        long surfaceVariant = ComposerUtil.resolveWithSpec(surfaceVariantBuilder, surfaceVariantSpec, spec);

        long tertiary = ColorResolver.resolve(colors.tertiary(), spec);
        long tertiaryContainer = ColorResolver.resolve(colors.tertiaryContainer(), spec);
        long primaryFixed = ColorResolver.resolve(colors.primaryFixed(), spec);
        long primaryFixedDim = ColorResolver.resolve(colors.primaryFixedDim(), spec);

        SpecDefaults onPrimaryFixedOverride = new SpecDefaults();
        onPrimaryFixedOverride.name = "on_primary_fixed";
        onPrimaryFixedOverride.palette = new OnTertiaryContainerRules(16);
        onPrimaryFixedOverride.background = new OnTertiaryContainerRules(17);
        onPrimaryFixedOverride.contrastCurve = new OnTertiaryContainerRules(18);
        SpecConfig onPrimaryFixedSpec = onPrimaryFixedOverride.build();
        SpecDefaults onPrimaryFixedBuilder = new SpecDefaults();
        onPrimaryFixedBuilder.name = "on_primary_fixed";
        onPrimaryFixedBuilder.palette = new OnErrorContainerTones(25);
        onPrimaryFixedBuilder.tone = new OnErrorContainerTones(27);
        onPrimaryFixedBuilder.background = new OnErrorContainerTones(28);
        // The fixed on-roles set secondBackground as well as background, which none of the
        // non-fixed on-roles above do.
        onPrimaryFixedBuilder.secondBackground = new OnErrorContainerTones(29);
        onPrimaryFixedBuilder.contrastCurve = new OnErrorTones(0);
        long onPrimaryFixed = ComposerUtil.resolveWithSpec(onPrimaryFixedBuilder, onPrimaryFixedSpec, spec);

        SpecDefaults onPrimaryFixedVariantOverride = new SpecDefaults();
        onPrimaryFixedVariantOverride.name = "on_primary_fixed_variant";
        onPrimaryFixedVariantOverride.palette = new OnBackgroundRules(7);
        onPrimaryFixedVariantOverride.background = new OnBackgroundRules(8);
        onPrimaryFixedVariantOverride.contrastCurve = new OnBackgroundRules(9);
        SpecConfig onPrimaryFixedVariantSpec = onPrimaryFixedVariantOverride.build();
        SpecDefaults onPrimaryFixedVariantBuilder = new SpecDefaults();
        onPrimaryFixedVariantBuilder.name = "on_primary_fixed_variant";
        onPrimaryFixedVariantBuilder.palette = new SurfaceContainerLowTones(7);
        onPrimaryFixedVariantBuilder.tone = new SurfaceContainerLowTones(8);
        onPrimaryFixedVariantBuilder.background = new SurfaceContainerLowTones(9);
        onPrimaryFixedVariantBuilder.secondBackground = new SurfaceContainerLowTones(10);
        onPrimaryFixedVariantBuilder.contrastCurve = new SurfaceContainerLowTones(11);
        long onPrimaryFixedVariant = ComposerUtil.resolveWithSpec(onPrimaryFixedVariantBuilder, onPrimaryFixedVariantSpec, spec);

        long secondaryFixed = ColorResolver.resolve(colors.secondaryFixed(), spec);
        long secondaryFixedDim = ColorResolver.resolve(colors.secondaryFixedDim(), spec);

        SpecDefaults onSecondaryFixedOverride = new SpecDefaults();
        onSecondaryFixedOverride.name = "on_secondary_fixed";
        onSecondaryFixedOverride.palette = new OnErrorRules(13);
        onSecondaryFixedOverride.background = new OnErrorRules(15);
        onSecondaryFixedOverride.contrastCurve = new OnErrorRules(16);
        SpecConfig onSecondaryFixedSpec = onSecondaryFixedOverride.build();
        SpecDefaults onSecondaryFixedBuilder = new SpecDefaults();
        onSecondaryFixedBuilder.name = "on_secondary_fixed";
        onSecondaryFixedBuilder.palette = new OnErrorTones(16);
        onSecondaryFixedBuilder.tone = new OnErrorTones(18);
        onSecondaryFixedBuilder.background = new OnErrorTones(19);
        onSecondaryFixedBuilder.secondBackground = new OnErrorTones(20);
        onSecondaryFixedBuilder.contrastCurve = new OnErrorTones(21);
        long onSecondaryFixed = ComposerUtil.resolveWithSpec(onSecondaryFixedBuilder, onSecondaryFixedSpec, spec);

        SpecDefaults onSecondaryFixedVariantOverride = new SpecDefaults();
        onSecondaryFixedVariantOverride.name = "on_secondary_fixed_variant";
        onSecondaryFixedVariantOverride.palette = new OnTertiaryContainerRules(27);
        onSecondaryFixedVariantOverride.background = new OnTertiaryContainerRules(28);
        onSecondaryFixedVariantOverride.contrastCurve = new OnTertiaryContainerRules(29);
        SpecConfig onSecondaryFixedVariantSpec = onSecondaryFixedVariantOverride.build();
        SpecDefaults onSecondaryFixedVariantBuilder = new SpecDefaults();
        onSecondaryFixedVariantBuilder.name = "on_secondary_fixed_variant";
        onSecondaryFixedVariantBuilder.palette = new SurfaceContainerLowTones(1);
        onSecondaryFixedVariantBuilder.tone = new SurfaceContainerLowTones(2);
        onSecondaryFixedVariantBuilder.background = new SurfaceContainerLowTones(3);
        onSecondaryFixedVariantBuilder.secondBackground = new SurfaceContainerLowTones(4);
        onSecondaryFixedVariantBuilder.contrastCurve = new SurfaceContainerLowTones(6);
        long onSecondaryFixedVariant = ComposerUtil.resolveWithSpec(onSecondaryFixedVariantBuilder, onSecondaryFixedVariantSpec, spec);

        long tertiaryFixed = ColorResolver.resolve(colors.tertiaryFixed(), spec);
        long tertiaryFixedDim = ColorResolver.resolve(colors.tertiaryFixedDim(), spec);

        SpecDefaults onTertiaryFixedOverride = new SpecDefaults();
        onTertiaryFixedOverride.name = "on_tertiary_fixed";
        onTertiaryFixedOverride.palette = new OnBackgroundRules(10);
        onTertiaryFixedOverride.background = new OnBackgroundRules(19);
        onTertiaryFixedOverride.contrastCurve = new OnBackgroundRules(26);
        SpecConfig onTertiaryFixedSpec = onTertiaryFixedOverride.build();
        SpecDefaults onTertiaryFixedBuilder = new SpecDefaults();
        onTertiaryFixedBuilder.name = "on_tertiary_fixed";
        onTertiaryFixedBuilder.palette = new OnErrorContainerTones(12);
        onTertiaryFixedBuilder.tone = new OnErrorContainerTones(13);
        onTertiaryFixedBuilder.background = new OnErrorContainerTones(14);
        onTertiaryFixedBuilder.secondBackground = new OnErrorContainerTones(16);
        onTertiaryFixedBuilder.contrastCurve = new OnErrorContainerTones(17);
        long onTertiaryFixed = ComposerUtil.resolveWithSpec(onTertiaryFixedBuilder, onTertiaryFixedSpec, spec);

        SpecDefaults onTertiaryFixedVariantOverride = new SpecDefaults();
        onTertiaryFixedVariantOverride.name = "on_tertiary_fixed_variant";
        onTertiaryFixedVariantOverride.palette = new OnErrorRules(10);
        onTertiaryFixedVariantOverride.background = new OnErrorRules(11);
        onTertiaryFixedVariantOverride.contrastCurve = new OnErrorRules(12);
        SpecConfig onTertiaryFixedVariantSpec = onTertiaryFixedVariantOverride.build();
        SpecDefaults onTertiaryFixedVariantBuilder = new SpecDefaults();
        onTertiaryFixedVariantBuilder.name = "on_tertiary_fixed_variant";
        onTertiaryFixedVariantBuilder.palette = new SurfaceContainerLowTones(27);
        onTertiaryFixedVariantBuilder.tone = new SurfaceContainerLowTones(28);
        onTertiaryFixedVariantBuilder.background = new SurfaceContainerLowTones(29);
        onTertiaryFixedVariantBuilder.secondBackground = new OnErrorContainerTones(0);
        onTertiaryFixedVariantBuilder.contrastCurve = new OnErrorContainerTones(1);
        long onTertiaryFixedVariant = ComposerUtil.resolveWithSpec(onTertiaryFixedVariantBuilder, onTertiaryFixedVariantSpec, spec);

        // Argument order must match the SchemeColors constructor exactly. Every value is a long,
        // so a swap of two roles still compiles.
        return new SchemeColors(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer,
                outline, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh,
                surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, primaryFixed, primaryFixedDim,
                onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed,
                onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
    }

    /**
     * Bit 256 of defaultsMask replaces style with TonalSpot, 512 sets contrast to 0.0, and 1024
     * selects SpecVersion.DEFAULT; other bits are ignored. Example: a mask of 768 resets style and
     * contrast but keeps the passed version. The call always passes useDarkSurface as false, the
     * source color itself as the seed components, and SchemePlatform.DEFAULT.
     */
    public static SchemeColors createColorSchemeDefaults(long sourceArgb, boolean isDark, SchemeStyle style, double contrast, SpecVersion specVersion, int defaultsMask) {

        if ((defaultsMask & 256) != 0) {
            style = SchemeStyle.TonalSpot;
        }

        if ((defaultsMask & 512) != 0) {
            contrast = 0.0;
        }

        SpecVersion version;
        if ((defaultsMask & 1024) != 0) {
            version = SpecVersion.DEFAULT;
        } else {
            version = specVersion;
        }

        // A null style or version that the mask did not replace fails here with
        // NullPointerException, before any color work starts.
        style.getClass();
        version.getClass();
        SchemePlatform platform = SchemePlatform.DEFAULT;
        platform.getClass();
        return createColorScheme(sourceArgb, isDark, false, new ColorComponents(sourceArgb), style, contrast, version, platform);
    }

    /**
     * Code 4 reports a null return value and throws IllegalStateException with two format
     * arguments; every other code reports a null parameter and throws IllegalArgumentException
     * with three. Codes 1 to 3 and 6 to 8 name the same three parameters in pairs, and any other
     * code names typeParameters. Example: code 7 fills in 'newContainingDeclaration', the class
     * path and the method name.
     */
    public static void throwNullArgument(int code) {
        String format = code != 4 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] formatArgs = new Object[code != 4 ? 3 : 2];
        switch (code) {
            case 1:
            case 6:
                formatArgs[0] = "originalSubstitution";
                break;
            case 2:
            case 7:
                formatArgs[0] = "newContainingDeclaration";
                break;
            case 3:
            case 8:
                formatArgs[0] = "result";
                break;
            case 4:
                formatArgs[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
                break;
            default:
                formatArgs[0] = "typeParameters";
                break;
        }

        if (code != 4) {
            formatArgs[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
        } else {
            formatArgs[1] = "substituteTypeParameters";
        }

        if (code != 4) {
            formatArgs[2] = "substituteTypeParameters";
        }

        String message = String.format(format, formatArgs);
        throw code != 4 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Checked entry point that passes null for wasChanged. typeParameters is not checked here. A
     * null from the worker is reported through Preconditions.reportFailure and then returned as
     * is.
     */
    public static Substitutor substituteTypeParameters(List<? extends TypeParam> typeParameters, TypeRefiner originalSubstitution, ContainingDeclaration newContainingDeclaration, ArrayList<? super AbstractTypeParam> result) {
        if (originalSubstitution == null) {
            throwNullArgument(1);
        }

        if (newContainingDeclaration == null) {
            throwNullArgument(2);
        }

        if (result == null) {
            throwNullArgument(3);
        }

        Substitutor typeSubstitution = substituteParameterBounds(typeParameters, originalSubstitution, newContainingDeclaration, result, null);
        if (typeSubstitution == null) {
            Preconditions.reportFailure("Substitution failed");
        }

        return typeSubstitution;
    }

    /**
     * Copies each type parameter onto newContainingDeclaration in two passes. The first pass
     * creates every copy and maps each original's type constructor to its copy's default type, so
     * bounds in the second pass can refer to any parameter in the list, including later ones. The
     * second pass substitutes each upper bound, stores the non-default ones on the copy and marks
     * the copy initialized. The substitutor returned is the one keyed by type constructor.
     */
    public static Substitutor substituteParameterBounds(List<? extends TypeParam> typeParameters, TypeRefiner originalSubstitution, ContainingDeclaration newContainingDeclaration, List<? super AbstractTypeParam> result, boolean[] wasChanged) {
        if (originalSubstitution == null) {
            throwNullArgument(6);
        }

        if (newContainingDeclaration == null) {
            throwNullArgument(7);
        }

        if (result == null) {
            throwNullArgument(8);
        }

        HashMap typeParameterSubstitutionMap = new HashMap<>();
        HashMap<TypeParam, AbstractTypeParam> typeParameterDescriptorMap = new HashMap<>();
        int i = 0;
        for (TypeParam typeParameterInOriginalDescriptor : typeParameters) {
            // i gives each copy its position in typeParameters, and result receives the copies in
            // that same order before any bound is set.
            AbstractTypeParam result1 = CopiedTypeParam.create(
                    newContainingDeclaration,
                    typeParameterInOriginalDescriptor.getAnnotations(),
                    typeParameterInOriginalDescriptor.isReified(),
                    typeParameterInOriginalDescriptor.getVariance(),
                    typeParameterInOriginalDescriptor.getName(),
                    i,
                    typeParameterInOriginalDescriptor.getSource()
            );

            typeParameterSubstitutionMap.put(typeParameterInOriginalDescriptor.getTypeConstructor(), new TypeProjectionValue(result1.getDefaultType()));
            typeParameterDescriptorMap.put(typeParameterInOriginalDescriptor, result1);
            result.add(result1);
            i++;
        }

        MapTypeSubstitution substitutor = new MapTypeSubstitution(typeParameterSubstitutionMap, 1);
        Substitutor substitutorByTypeConstructor = Substitutor.create(originalSubstitution, substitutor);
        // Both substitutors share the same map. One composes it with originalSubstitution; the
        // other composes it with originalSubstitution wrapped in a SubstitutionWrapper.
        Substitutor substitutorByParameter = Substitutor.create(new SubstitutionWrapper(originalSubstitution, 1), substitutor);

        for (TypeParam typeParameterInOriginalDescriptor : typeParameters) {
            CopiedTypeParam typeParameterDescriptorInCopiedDescriptor = (CopiedTypeParam) typeParameterDescriptorMap.get(typeParameterInOriginalDescriptor);
            for (KotlinTypeRef upperBoundInOriginalDescriptor : (List<KotlinTypeRef>) typeParameterInOriginalDescriptor.getUpperBounds()) {
                ClassifierRef classifier = upperBoundInOriginalDescriptor.getConstructor().getDeclaration();
                // A bound whose classifier is a type parameter passing dependsOn uses the
                // type-constructor substitutor; every other bound uses the wrapped one.
                Substitutor currentTypeSubstitutor = classifier instanceof TypeParam && ToastUtil.dependsOn((TypeParam) classifier, null, null) ? substitutorByTypeConstructor : substitutorByParameter;
                KotlinTypeRef upperBoundInCopiedDescriptor = currentTypeSubstitutor.substitute(upperBoundInOriginalDescriptor, VarianceKind.OUT_VARIANCE);

                // A failed bound returns null at once. Copies already added to result stay there,
                // and the current copy is left uninitialized.
                if (upperBoundInCopiedDescriptor == null) {
                    return null;
                }

                // The check compares by identity, so a new but equal type still sets
                // wasChanged[0]. The flag is never cleared here.
                if (upperBoundInCopiedDescriptor != upperBoundInOriginalDescriptor && wasChanged != null) {
                    wasChanged[0] = true;
                }

                // A copy is marked initialized only after its own bound loop, so this check trips
                // when the same original appears twice in typeParameters: the map holds the later
                // copy for both entries.
                if (typeParameterDescriptorInCopiedDescriptor.initialized) {
                    CoroutineStateError.fail("Type parameter descriptor is already initialized: ".concat(typeParameterDescriptorInCopiedDescriptor.describe()));
                    return null;
                }

                // Default bounds are left off, so a parameter whose only bound is the default ends
                // with an empty upperBounds list.
                if (!TypeChecks.isDefaultBound(upperBoundInCopiedDescriptor)) {
                    typeParameterDescriptorInCopiedDescriptor.upperBounds.add(upperBoundInCopiedDescriptor);
                }
            }

            if (typeParameterDescriptorInCopiedDescriptor.initialized) {
                CoroutineStateError.fail("Type parameter descriptor is already initialized: ".concat(typeParameterDescriptorInCopiedDescriptor.describe()));
                return null;
            }

            // Set after the bound loop even when the original had no bounds.
            typeParameterDescriptorInCopiedDescriptor.initialized = true;
        }

        return substitutorByTypeConstructor;
    }

    static {
        // Each motion spec pairs a content block object with false and a fixed integer key.
        ContentBlocks firstBlocks = new ContentBlocks(2);
        motionSpecB = new CancelHandle(firstBlocks, false, 82724656);
        ContentBlocks secondBlocks = new ContentBlocks(3);
        motionSpecC = new CancelHandle(secondBlocks, false, 1527626194);
        ExtraContentBlocks extraBlocks = new ExtraContentBlocks(15);
        motionSpecD = new CancelHandle(extraBlocks, false, 1734181555);
        surfaceContainerHighRole = ColorSchemeKeyTokens.SurfaceContainerHigh;
        cornerExtraLargeShape = ShapeKeyTokens.CornerExtraLarge;
        onSurfaceRole = ColorSchemeKeyTokens.OnSurface;
        onSurfaceVariantRole = ColorSchemeKeyTokens.OnSurfaceVariant;
        whitePointA = new WhitePoint(0.31006F, 0.31616F);
        whitePointD50 = new WhitePoint(0.34567F, 0.3585F);
        whitePointD55 = new WhitePoint(0.32168F, 0.33767F);
        whitePointD65 = new WhitePoint(0.31271F, 0.32902F);
        whiteReferenceXyz = new float[]{0.964212F, 1.0F, 0.825188F};
        SpecMapper specMapper = new SpecMapper(21);
        ClipboardRequest clipboardRequest = new ClipboardRequest(24);
        derivedSpecState = new ResultCallback2(13, specMapper, clipboardRequest);
        emptyHolder = new EmptyHolder(3);
        defaultSurface = new SurfaceSpec(0);
        defaultSteps = new int[]{1, 2, 3, 4, 5, 6, 7};
    }
}
