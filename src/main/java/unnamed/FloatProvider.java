/*
 * Supplier that combines the stored source and layout context through lz9.k for kind 0, or lz9.j
 * for any other kind, and wraps the result in kx1 and then v05.D.
 */
package unnamed;

public final class FloatProvider implements o13 {
    public final int kind;
    public final sr5 source;
    public final lc4 context;

    public FloatProvider(sr5 source, lc4 context, int kind) {
        this.kind = kind;
        this.source = source;
        this.context = context;
    }

    @Override
    public Object invoke() {
        int i = this.kind;
        lc4 layoutDirection = this.context;
        sr5 paddingValues = this.source;
        // Kind is fixed at construction, so each instance always takes the same branch.
        switch (i) {
            case 0:
                return v05.D(new kx1(lz9.k(paddingValues, layoutDirection)));
            default:
                return v05.D(new kx1(lz9.j(paddingValues, layoutDirection)));
        }
    }
}
