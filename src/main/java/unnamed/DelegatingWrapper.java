/*
 * Passes the given Delegate straight to WrapperBase and adds nothing else.
 */
package unnamed;

public final class DelegatingWrapper extends WrapperBase {
    public DelegatingWrapper(Delegate delegate) {
        super(delegate);
    }
}
