/*
 * A ScopeBase subclass that adds nothing beyond passing its root to the superclass.
 */
package unnamed;

public final class ProxyScope extends ScopeBase {

    public ProxyScope(ScopeRoot root) { super(root); }
}
