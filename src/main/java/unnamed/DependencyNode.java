/*
 * Holds a float value, row and column indices, two nine-element float matrices and a list of
 * Dependent objects with no repeats by identity. Dependents are added and removed one at a time,
 * notified together by invalidate, which then drops them all, and cleared by reset along with the
 * other state.
 */
package unnamed;

import java.util.Arrays;

public final class DependencyNode {
    public int mode;
    public boolean visited;
    public float value;
    public int rowIndex;
    public int colIndex;
    public final float[] startMatrix;
    public final float[] endMatrix;

    public Dependent[] dependents;
    public int dependentCount;
    public int groupIndex;
    public int mark;
    public boolean dirty;

    public DependencyNode(int mode) {

        this.mode = mode;
        rowIndex = -1;
        colIndex = -1;
        mark = 0;
        value = 0.0f;
        visited = false;
        startMatrix = new float[9];
        endMatrix = new float[9];
        dependents = new Dependent[16];
        dependentCount = 0;
        groupIndex = 0;
    }

    /**
     * Duplicates are found by identity and ignored; a full array doubles, so the seventeenth
     * distinct add grows it from 16 to 32 slots.
     */
    public final void addDependent(Dependent dependent) {
        int index = 0;
        while (index < this.dependentCount) {
            if (this.dependents[index] == dependent) return;

            ++index;
        }

        if (this.dependentCount >= (this.dependents.length)) {
            this.dependents = Arrays.copyOf(this.dependents, this.dependents.length * 2);
        }

        this.dependents[this.dependentCount] = dependent;
        this.dependentCount += 1;
    }

    /**
     * Removes only the first match; after the shift the old last slot still holds its reference
     * until a later add overwrites it.
     */
    public final void removeDependent(Dependent dependent) {
        int count = this.dependentCount;
        int index = 0;
        while (index < count) {
            if (this.dependents[index] == dependent) {
                // Shift the following entries one slot to the left.
                for (; index < count - 1; index++) {
                    this.dependents[index] = this.dependents[index + 1];
                }

                this.dependentCount -= 1;
                return;
            }

            ++index;
        }

    }

    /**
     * Returns the node to mode 5 rather than to the constructor's mode; only endMatrix is zeroed,
     * and startMatrix keeps its values.
     */
    public final void reset() {
        this.mode = 5;
        this.mark = 0;
        this.rowIndex = -1;
        this.colIndex = -1;
        this.value = 0.0f;
        this.visited = false;
        int count = this.dependentCount;
        int index = 0;

        while (index < count) {
            this.dependents[index] = (Dependent) null;
            ++index;
        }

        this.dependentCount = 0;
        this.groupIndex = 0;
        this.dirty = false;
        Arrays.fill(this.endMatrix, 0.0f);
    }

    /**
     * Each dependent receives onDependencyChanged with the given listener and false; the count is
     * then zeroed without nulling the slots.
     */
    public final void invalidate(Dependent listener) {
        int count = this.dependentCount;
        int index = 0;

        while (index < count) {
            this.dependents[index].onDependencyChanged(listener, false);
            ++index;
        }

        this.dependentCount = 0;
    }

    @Override
    public final String toString() {
        return "" + this.rowIndex;
    }
}
