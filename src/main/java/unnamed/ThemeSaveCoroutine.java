/*
 * Saves a timestamped theme value in one coroutine step. invoke creates a fresh copy bound to the
 * given completion and runs its invokeSuspend directly with Unit. That step first rethrows any
 * failure result, then stores a KeyedPreference of the timestamp and value under the owner's
 * second key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ThemeSaveCoroutine extends SuspendLambda implements Function2 {

    public final long timestamp;
    public final ActionDispatcher2 owner;
    public final ThemeValue value;

    public ThemeSaveCoroutine(ActionDispatcher2 owner, long timestamp, ThemeValue value, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
        this.timestamp = timestamp;
        this.value = value;
    }

    /**
     * Copies the owner, timestamp and value so each invocation runs on its own instance.
     */
    @Override
    public final Continuation2 create(Object receiver, Continuation2 completion) {
        return new ThemeSaveCoroutine(this.owner, this.timestamp, this.value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ThemeSaveCoroutine coroutine = (ThemeSaveCoroutine) create((LaunchScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.owner.store.put(ActionDispatcher2.KEYS[1], new KeyedPreference(new Long(this.timestamp), this.value));
        return Unit.INSTANCE;
    }
}
