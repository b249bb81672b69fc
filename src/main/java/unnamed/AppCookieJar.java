/*
 * Marker subtype of OkHttp's CookieJar that declares no members of its own.
 */
package unnamed;

import okhttp3.CookieJar;

public interface AppCookieJar extends CookieJar {
}
