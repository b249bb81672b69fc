/*
 * Stores the arguments of one of four widget calls and replays that call when invoked with a
 * composer and an Integer. variant, fixed by the constructor used, selects the target: 0
 * GridWidgets.verticalGrid, 1 RowGridWidgets.horizontalGrid, 2 PreferenceRowWidgets.preferenceRow,
 * and 3 PreferenceEntryWidgets.preferenceEntry. The shared slots content and arg1 to arg7 hold
 * different types per variant, so invoke casts each slot back to the type its constructor stored.
 * Every branch passes ChangedFlags.update(changedFlags | 1) and defaultFlags to the target and
 * returns su8.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvocation implements Function2 {
    /**
     * Set to 0 to 3 by the constructors; invoke treats any value other than 0, 1 or 2 like 3.
     */
    public final int variant;
    /**
     * Holds a ColumnCountSpec, RowCountSpec, RenderParams or PreferenceEntry depending on variant.
     */
    public final Object content;
    public final Modifier2 modifier;
    /**
     * Slot meanings differ per variant, so check the matching constructor before reading one; in
     * variant 3 arg1 is a RenderParams, in variant 2 a String.
     */
    public final Object arg1;
    public final boolean enabled;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    /**
     * Stored as given; invoke ORs in 1 before ChangedFlags.update.
     */
    public final int changedFlags;
    /**
     * Passed to the target call unchanged.
     */
    public final int defaultFlags;

    /**
     * Variant 0: the parameter order matches verticalGrid's.
     */
    public ComposableInvocation(ColumnCountSpec content, Modifier2 modifier, ScrollGridState arg1, ContentPadding arg2, VerticalSpacing arg3, HorizontalSpacing arg4, FlingConfig arg5, boolean enabled, OverscrollConfig arg6, Function1 arg7, int changedFlags, int defaultFlags) {
        variant = 0;
        this.content = content;
        this.modifier = modifier;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.enabled = enabled;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 1: the parameter order matches horizontalGrid and differs from variant 0, but each
     * slot holds the same kind (arg1 grid state, arg2 padding, arg3 vertical spacing, arg4
     * horizontal spacing, arg5 fling, arg6 overscroll, arg7 item content).
     */
    public ComposableInvocation(Modifier2 modifier, ScrollGridState arg1, RowCountSpec content, ContentPadding arg2, FlingConfig arg5, boolean enabled, OverscrollConfig arg6, VerticalSpacing arg3, HorizontalSpacing arg4, Function1 arg7, int changedFlags, int defaultFlags) {
        variant = 1;
        this.modifier = modifier;
        this.arg1 = arg1;
        this.content = content;
        this.arg2 = arg2;
        this.arg5 = arg5;
        this.enabled = enabled;
        this.arg6 = arg6;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg7 = arg7;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 2: arg1 and arg2 are Strings, arg3 and arg7 Function2 slots, arg4 and arg5
     * ComposableBlocks, and arg6 an Action0; the order matches preferenceRow.
     */
    public ComposableInvocation(Modifier2 modifier2, RenderParams content, boolean enabled, String arg1, String arg2, Function2 arg3, ComposableBlock arg4, ComposableBlock arg5, Action0 arg6, Function2 arg7, int changedFlags, int defaultFlags) {
        variant = 2;
        this.modifier = modifier2;
        this.content = content;
        this.enabled = enabled;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 3: arg1 is a RenderParams, arg2 to arg5 four Strings, and arg6 and arg7
     * ComposableBlocks; the order matches preferenceEntry.
     */
    public ComposableInvocation(PreferenceEntry content, Modifier2 modifier, RenderParams arg1, boolean enabled, String arg2, String arg3, String arg4, String arg5, ComposableBlock arg6, ComposableBlock arg7, int changedFlags, int defaultFlags) {
        variant = 3;
        this.content = content;
        this.modifier = modifier;
        this.arg1 = arg1;
        this.enabled = enabled;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * composerObj must be a p11; flagsObj is only cast to Integer and null-checked through
     * getClass, and each branch derives its flags from the stored changedFlags instead.
     */
    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        int variant = this.variant;
        su8 unit = su8.a;
        int changedFlags = this.changedFlags;
        Object arg7 = this.arg7;
        Object arg6 = this.arg6;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object content = this.content;
        // Each typed constructor fills exactly the slots its branch reads, so for objects built
        // through them these casts match.
        switch (variant) {
            case 0: {
                ColumnCountSpec columns = (ColumnCountSpec) content;
                ScrollGridState gridState = (ScrollGridState) arg1;
                ContentPadding padding = (ContentPadding) arg2;
                VerticalSpacing verticalSpacing = (VerticalSpacing) arg3;
                HorizontalSpacing horizontalSpacing = (HorizontalSpacing) arg4;
                FlingConfig fling = (FlingConfig) arg5;
                OverscrollConfig overscroll = (OverscrollConfig) arg6;
                Function1 itemContent = (Function1) arg7;
                p11 composer = (p11) composerObj;
                ((Integer) flagsObj).getClass();
                // Bit 0 is forced on before ChangedFlags.update, and the same step repeats in
                // every branch.
                int updatedFlags = ChangedFlags.update(changedFlags | 1);
                GridWidgets.verticalGrid(columns, this.modifier, gridState, padding, verticalSpacing, horizontalSpacing, fling, enabled, overscroll, itemContent, composer, updatedFlags, defaultFlags);
                return unit;
            }
            case 1: {
                ScrollGridState gridState = (ScrollGridState) arg1;
                RowCountSpec rows = (RowCountSpec) content;
                ContentPadding padding = (ContentPadding) arg2;
                FlingConfig fling = (FlingConfig) arg5;
                OverscrollConfig overscroll = (OverscrollConfig) arg6;
                VerticalSpacing verticalSpacing = (VerticalSpacing) arg3;
                HorizontalSpacing horizontalSpacing = (HorizontalSpacing) arg4;
                Function1 itemContent = (Function1) arg7;
                p11 composer = (p11) composerObj;
                ((Integer) flagsObj).getClass();
                int updatedFlags = ChangedFlags.update(changedFlags | 1);
                RowGridWidgets.horizontalGrid(this.modifier, gridState, rows, padding, fling, enabled, overscroll, verticalSpacing, horizontalSpacing, itemContent, composer, updatedFlags, defaultFlags);
                return unit;
            }
            case 2: {
                RenderParams params = (RenderParams) content;
                String text = (String) arg1;
                String secondaryText = (String) arg2;
                Function2 slot = (Function2) arg3;
                ComposableBlock firstBlock = (ComposableBlock) arg4;
                ComposableBlock secondBlock = (ComposableBlock) arg5;
                Action0 action = (Action0) arg6;
                Function2 trailingSlot = (Function2) arg7;
                p11 composer = (p11) composerObj;
                ((Integer) flagsObj).getClass();
                int updatedFlags = ChangedFlags.update(changedFlags | 1);
                PreferenceRowWidgets.preferenceRow(this.modifier, params, enabled, text, secondaryText, slot, firstBlock, secondBlock, action, trailingSlot, composer, updatedFlags, defaultFlags);
                return unit;
            }
            default: {
                PreferenceEntry entry = (PreferenceEntry) content;
                RenderParams params = (RenderParams) arg1;
                String firstText = (String) arg2;
                String secondText = (String) arg3;
                String thirdText = (String) arg4;
                String fourthText = (String) arg5;
                ComposableBlock firstBlock = (ComposableBlock) arg6;
                ComposableBlock secondBlock = (ComposableBlock) arg7;
                p11 composer = (p11) composerObj;
                ((Integer) flagsObj).getClass();
                int updatedFlags = ChangedFlags.update(changedFlags | 1);
                PreferenceEntryWidgets.preferenceEntry(entry, this.modifier, params, enabled, firstText, secondText, thirdText, fourthText, firstBlock, secondBlock, composer, updatedFlags, defaultFlags);
                return unit;
            }
        }
    }
}
