/*
 * Extends Continuation3 with cancellation, direct resumption, a tryResume returning a ResumeToken,
 * and a completeResume taking a token object.
 */
package unnamed;

public interface ContinuationHandle extends Continuation3 {
    boolean cancel(Throwable th);

    void completeResume(Object token, ComposableBlock oncancellation);

    void resume(Object value);

    ResumeToken tryResume(Object value, ComposableBlock oncancellation);
}
