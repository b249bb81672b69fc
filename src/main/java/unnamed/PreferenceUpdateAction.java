/*
 * Click action that stores a parsed number into one of four state holders chosen by an enum
 * constant, or else flags an error. Mode 0 reads the enum as an Edge, and any other mode reads it
 * as a Side; otherwise both branches do the same work. When the source is a LocalDataSource, only
 * errorState is set to true and nothing is parsed.
 */
package unnamed;

public final class PreferenceUpdateAction implements Action0 {
    public final int mode;
    public final DataSource source;
    public final Enum unit;
    public final MutableState errorState;
    public final MutableState input;
    public final MutableState lowState;
    public final MutableState mediumState;
    public final MutableState highState;
    public final MutableState highestState;
    public final MutableState resultState;

    public PreferenceUpdateAction(DataSource source, Enum<?> unit, MutableState errorState, MutableState input, MutableState lowState, MutableState mediumState, MutableState highState, MutableState highestState, MutableState resultState, int mode) {
        this.mode = mode;
        this.source = source;
        this.unit = unit;
        this.errorState = errorState;
        this.input = input;
        this.lowState = lowState;
        this.mediumState = mediumState;
        this.highState = highState;
        this.highestState = highestState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (this.source instanceof LocalDataSource) {
                    this.errorState.setValue(Boolean.TRUE);
                } else {
                    // Float.parseFloat throws NumberFormatException on text that is not a number.
                    // For input "1.5" and ordinal 2, the value 1.5 goes to highState.
                    float value = Float.parseFloat((String) this.input.getValue());
                    // Ordinals 0 to 3 pick lowState, mediumState, highState and highestState, in
                    // that order.
                    switch (((Edge) this.unit).ordinal()) {
                        case 0:
                            ComposerUtil.p(value, this.lowState);
                            break;
                        case 1:
                            ComposerUtil.p(value, this.mediumState);
                            break;
                        case 2:
                            ComposerUtil.p(value, this.highState);
                            break;
                        case 3:
                            ComposerUtil.p(value, this.highestState);
                            break;
                        default:
                            // An ordinal above 3 calls Logger2.b() and returns null, leaving
                            // resultState untouched.
                            Logger2.b();
                            return null;
                    }
                    // resultState is cleared only after a value has been stored.
                    this.resultState.setValue(null);
                }
                return Unit.a;
            default:
                // Reached for every mode except 0, for example 1 or 7; unit must then be a Side,
                // or the cast throws ClassCastException.
                if (this.source instanceof LocalDataSource) {
                    this.errorState.setValue(Boolean.TRUE);
                } else {
                    float value2 = Float.parseFloat((String) this.input.getValue());
                    switch (((Side) this.unit).ordinal()) {
                        case 0:
                            ComposerUtil.p(value2, this.lowState);
                            break;
                        case 1:
                            ComposerUtil.p(value2, this.mediumState);
                            break;
                        case 2:
                            ComposerUtil.p(value2, this.highState);
                            break;
                        case 3:
                            ComposerUtil.p(value2, this.highestState);
                            break;
                        default:
                            Logger2.b();
                            return null;
                    }
                    this.resultState.setValue(null);
                }
                return Unit.a;
        }
    }
}
