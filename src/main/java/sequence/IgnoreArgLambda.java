package sequence;

import defaults.DefaultFactory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Adapts the nullary DefaultFactory to places that expect a one-argument function.
 */
public final class IgnoreArgLambda extends Lambda implements Function1 {

    public IgnoreArgLambda(int arity) {
        super(arity);
    }

    // Ignores its argument and returns the default factory's result.
    @Override
    public final Object invoke(Object argument) {
        return DefaultFactory.INSTANCE.invoke();
    }
}
