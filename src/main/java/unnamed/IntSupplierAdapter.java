/*
 * Wraps an IntSource as a no-argument action that returns a boxed int, with mode choosing which
 * value is read.
 */
package unnamed;

public final class IntSupplierAdapter implements Action0 {
    public final int mode;
    public final IntSource source;

    public IntSupplierAdapter(IntSource intSource, int i) {
        this.mode = i;
        this.source = intSource;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        IntSource intSource = this.source;
        int i;
        // Mode 0 reads the primary value, while 1 and any other mode read the secondary, so mode 5
        // behaves like mode 1.
        switch (mode) {
            case 0:
                i = intSource.readPrimary();
                return Integer.valueOf(i);
            case 1:
                i = intSource.readSecondary();
                return Integer.valueOf(i);
            default:
                i = intSource.readSecondary();
                return Integer.valueOf(i);
        }
    }
}
