/*
 * Bundles several UI callbacks into one two-argument function, and the kind field picks which one
 * runs. Each call gets a composer and an integer of change flags. Kinds 0 and 5 forward the
 * directory to a content function with fresh flags. Every other kind either skips its group or
 * draws a default icon button. That button's click action is a ClearCallback, which is kept across
 * calls and rebuilt only when the directory changes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionCallback implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 5 have their own cases, and any other value takes
     * the default branch.
     */
    public final int kind;
    public final CacheDirectory id;

    /**
     * The middle integer is never read, so this constructor stores exactly what the two-argument
     * one does.
     */
    public ActionCallback(CacheDirectory id, int ignored, int kind) {
        this.kind = kind;
        this.id = id;
    }

    public ActionCallback(CacheDirectory id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    /**
     * Expects a composer as the first argument and a boxed Integer as the second. The casts throw
     * ClassCastException on anything else, and unboxing a null flag throws NullPointerException.
     * Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        // Sentinel that rememberedValue returns when no value has been stored yet, so comparing
        // against it detects the first run.
        ComposeKey key = ComposerEmpty.EMPTY;
        boolean eq = false;
        Unit unit = Unit.INSTANCE;
        CacheDirectory directory = this.id;
        switch (kind) {
            case 0: {
                // The incoming flags are only null-checked. The content call gets its own flags
                // from updateChangedFlags(1) instead.
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                CollectingSpan.content(directory, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                // Only the low two bits of the flags matter here. A value of 2 means nothing may
                // run, so 2 gives false, while 0, 1 or 3 give true. For example, changed = 6 has
                // low bits 2, which gives false; changed = 7 has low bits 3, which gives true.
                boolean shouldRun = (changed & 3) != 2 ? true : eq;
                // Bit 0 is passed on separately as a force flag, so a set bit can make
                // shouldExecute run even when shouldRun is false.
                int force = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, shouldRun)) {
                    // changed() must be called before rememberedValue() so the composer reads the
                    // directory slot and the remembered slot in order on every pass.
                    boolean idChanged = impl.changed(directory);
                    Object callback = impl.rememberedValue();
                    // The stored callback is reused unless the directory differs from the previous
                    // pass or nothing has been stored yet. A replacement is written back so the
                    // next pass reuses it.
                    if (idChanged || callback == key) {
                        callback = new ClearCallback(directory, 1);
                        impl.updateRememberedValue(callback);
                    }
                    Effects.iconButton((Action0) callback, null, IconSet.defaultIcon(), false, null, 0L, impl, 0, 58);
                } else {
                    // When the button is not drawn, the rest of the group is skipped so the
                    // composer keeps the earlier output.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 2, 3, 4 and the default branch repeat case 1 step for step. They differ only
            // in the kind passed to ClearCallback: 6, 2, 8 and 14 instead of 1.
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                boolean shouldRun = (changed & 3) != 2 ? true : eq;
                int force = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, shouldRun)) {
                    boolean idChanged = impl.changed(directory);
                    Object callback = impl.rememberedValue();
                    if (idChanged || callback == key) {
                        callback = new ClearCallback(directory, 6);
                        impl.updateRememberedValue(callback);
                    }
                    Effects.iconButton((Action0) callback, null, IconSet.defaultIcon(), false, null, 0L, impl, 0, 58);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                boolean shouldRun = (changed & 3) != 2 ? true : eq;
                int force = 1 & changed;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, shouldRun)) {
                    boolean idChanged = impl.changed(directory);
                    Object callback = impl.rememberedValue();
                    if (idChanged || callback == key) {
                        callback = new ClearCallback(directory, 2);
                        impl.updateRememberedValue(callback);
                    }
                    Effects.iconButton((Action0) callback, null, IconSet.defaultIcon(), false, null, 0L, impl, 0, 58);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                boolean shouldRun = (changed & 3) != 2 ? true : eq;
                int force = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, shouldRun)) {
                    boolean idChanged = impl.changed(directory);
                    Object callback = impl.rememberedValue();
                    if (idChanged || callback == key) {
                        callback = new ClearCallback(directory, 8);
                        impl.updateRememberedValue(callback);
                    }
                    Effects.iconButton((Action0) callback, null, IconSet.defaultIcon(), false, null, 0L, impl, 0, 58);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Same pattern as case 0, but the directory goes to RunningEvent's content
                // instead.
                RunningEvent.content(directory, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                boolean shouldRun = (changed & 3) != 2 ? true : eq;
                int force = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, shouldRun)) {
                    boolean idChanged = impl.changed(directory);
                    Object callback = impl.rememberedValue();
                    if (idChanged || callback == key) {
                        callback = new ClearCallback(directory, 14);
                        impl.updateRememberedValue(callback);
                    }
                    Effects.iconButton((Action0) callback, null, IconSet.defaultIcon(), false, null, 0L, impl, 0, 58);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
