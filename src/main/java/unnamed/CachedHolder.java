/*
 * A modifier node with a public dirty flag; getSharedCache hands out one static TraverseKey that
 * every instance shares.
 */
package unnamed;

public final class CachedHolder extends ModifierNode implements TraversableNode {

    public static final TraverseKey sharedCache = new TraverseKey(10);

    public boolean dirty;

    @Override
    public final Object getSharedCache() {
        return sharedCache;
    }
}
