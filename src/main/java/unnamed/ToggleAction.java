/*
 * No-argument action whose actionId picks one change to a shared ToggleState. Ids 0 to 2 flip one
 * of three separate options, id 3 sets all three children from the parent's state, and the
 * remaining ids flip one child. Every change to a child is followed by a call to
 * updateParentState.
 */
package unnamed;

public final class ToggleAction implements NoArgFunction {
    public final int actionId;
    public final ToggleState state;

    public ToggleAction(ToggleState state, int actionId) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        ToggleState state = this.state;
        // Ids above 5 all land in the default branch and flip the third child.
        switch (actionId) {
            case 0: {
                boolean next = !state.isFirstOption();
                state.firstOption.setValue(next);
                return unit;
            }
            case 1: {
                boolean next = !state.isSecondOption();
                state.secondOption.setValue(next);
                return unit;
            }
            case 2: {
                boolean next = !state.isThirdOption();
                state.thirdOption.setValue(next);
                return unit;
            }
            case 3: {
                MutableFlag triState = state.parentState;
                MutableFlag firstChild = state.firstChild;
                MutableFlag thirdChild = state.thirdChild;
                MutableFlag secondChild = state.secondChild;
                // Off or Indeterminate sets all three children true; any other parent state, such
                // as On, sets them false.
                if (triState.getValue() == ToggleableState.Off || state.parentState.getValue() == ToggleableState.Indeterminate) {
                    Boolean value = Boolean.TRUE;
                    secondChild.setValue(value);
                    thirdChild.setValue(value);
                    firstChild.setValue(value);
                } else {
                    Boolean value = Boolean.FALSE;
                    secondChild.setValue(value);
                    thirdChild.setValue(value);
                    firstChild.setValue(value);
                }
                // Called only after all three children are written, so it sees their new values.
                state.updateParentState();
                return unit;
            }
            case 4: {
                boolean next = !state.isFirstChild();
                state.firstChild.setValue(next);
                state.updateParentState();
                return unit;
            }
            case 5: {
                boolean next = !state.isSecondChild();
                state.secondChild.setValue(next);
                state.updateParentState();
                return unit;
            }
            default: {
                boolean next = !state.isThirdChild();
                state.thirdChild.setValue(next);
                state.updateParentState();
                return unit;
            }
        }
    }
}
