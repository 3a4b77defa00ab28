package coroutines;

import kotlin.coroutines.Continuation;

/**
 * The project's base for restricted suspend-function state machines, which run only in the
 * empty coroutine context.
 */
public abstract class RestrictedContinuationImpl extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl {
    public RestrictedContinuationImpl(Continuation completion) {
        super(completion);
    }
}
