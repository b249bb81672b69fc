/*
 * Binding that holds a SourceHandle and adds no behaviour of its own.
 */
package unnamed;

public final class SourceBinding implements Binding {
    public final SourceHandle source;

    public SourceBinding(SourceHandle source) {
        this.source = source;
    }
}
