package sequence;

import defaults.DefaultFactory;

import functions.UnaryFunction;

import lambdas.LambdaBase;

/**
 * Adapts the nullary DefaultFactory to places that expect a one-argument function.
 */
public final class IgnoreArgLambda extends LambdaBase implements UnaryFunction {

    public IgnoreArgLambda(int i) {
        super(i);
    }

    // Ignores its argument and returns the default factory's result.
    @Override
    public final Object invoke(Object obj) {
        return DefaultFactory.INSTANCE.invoke();
    }
}
