/*
 * Four flow directions, each carrying an explicit int value from 0 to 3.
 */
package unnamed;

public enum FlexFlowDirection {
    COLUMN(0),
    COLUMN_REVERSE(1),
    ROW(2),
    ROW_REVERSE(3);

    public final int value;

    FlexFlowDirection(int i) {
        this.value = i;
    }
}
