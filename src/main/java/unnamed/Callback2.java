/*
 * Declares completion and failure callbacks; the failure callback receives the source Deferred and
 * the error.
 */
package unnamed;

public interface Callback2 {

    void onComplete();

    void onFailure(Deferred source, Throwable th);
}
