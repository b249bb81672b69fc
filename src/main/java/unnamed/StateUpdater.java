/*
 * A Function2 that renders one settings row again from its captured arguments each time it is
 * invoked with a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StateUpdater implements Function2 {
    public final String $name;
    public final Modifier2 $modifier;
    public final SettingsSpec $settings;
    public final int $index;
    public final boolean $isChecked;
    public final int $$dirty;
    public final int $$dirty1;
    public final int $$changed;
    public final int $$default;

    public StateUpdater(String name, Modifier2 modifier, SettingsSpec settings, int index, boolean isChecked, int dirty, int dirty1, int changed, int defaults) {
        this.$name = name;
        this.$modifier = modifier;
        this.$settings = settings;
        this.$index = index;
        this.$isChecked = isChecked;
        this.$$dirty = dirty;
        this.$$dirty1 = dirty1;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        UiComposer composer = (UiComposer) o1;
        // The captured changed mask is ORed with 1 and passed through ChangedFlags.update before
        // rendering; the dirty and default masks are passed on unchanged, and the second invoke
        // argument is ignored.
        int changed = ChangedFlags.update(this.$$changed | 1);
        SettingsRows.render(this.$name, this.$modifier, this.$settings, this.$index, this.$isChecked, this.$$dirty, this.$$dirty1, composer, changed, this.$$default);
        return UnitValue.INSTANCE;
    }
}
