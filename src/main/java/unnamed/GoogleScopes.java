/*
 * Holds one shared ScopeKt built with 0; the static block creates profile and email Scope objects
 * without keeping them.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes
{
    public static final ScopeKt scopeBuilder = new ScopeKt(0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
