/*
 * Holds a time picker's hour, minute, 24-hour flag and selected value. Hour, minute and selection
 * live in state holders, while the flag is a plain field.
 */
package unnamed;

public final class TimePickerState implements ToolbarState {
    public boolean is24Hour;
    public final MutableFlag selectedValue;
    public final IntStateHolder hourValue;
    public final IntStateHolder minuteValue;

    public TimePickerState(int initialHour, int initialMinute, boolean is24Hour) {
        // An out-of-range start value, e.g. hour 24 or minute 60, goes to Preconditions.fail and
        // construction ends with throw null. setHour and setMinute store values without this range
        // check.
        if (initialHour < 0 || initialHour >= 24) {
            Preconditions.fail("initialHour should in [0..23] range");
            throw null;
        }
        if (initialMinute < 0 || initialMinute >= 60) {
            Preconditions.fail("initialMinute should be in [0..59] range");
            throw null;
        }
        this.is24Hour = is24Hour;
        this.selectedValue = ObserverRegistry.createState(new SelectionValue(0));
        this.hourValue = new IntStateHolder(initialHour);
        this.minuteValue = new IntStateHolder(initialMinute);
    }

    @Override
    public final void setSelectedValue(int value) {
        // Each set wraps the int in a new SelectionValue, which getSelectedValue unwraps; the
        // selection starts at 0.
        SelectionValue newValue = new SelectionValue(value);
        this.selectedValue.setValue(newValue);
    }

    @Override
    public final int getSelectedValue() {
        return ((SelectionValue) this.selectedValue.getValue()).value;
    }

    @Override
    public final void setHour(int hour) {
        this.hourValue.setIntValue(hour);
    }

    @Override
    public final void setMinute(int minute) {
        this.minuteValue.setIntValue(minute);
    }

    @Override
    public final int getMinute() {
        return this.minuteValue.getIntValue();
    }

    @Override
    public final boolean is24Hour() {
        return this.is24Hour;
    }

    @Override
    public final void setIs24Hour(boolean is24Hour) {
        this.is24Hour = is24Hour;
    }

    @Override
    public final int getHour() {
        return this.hourValue.getIntValue();
    }
}
