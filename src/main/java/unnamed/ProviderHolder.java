/*
 * Joins the session and base provider contracts and exposes a Provider2.
 */
package unnamed;

public interface ProviderHolder extends SessionProvider, ProviderBase {
    Provider2 getProvider();
}
