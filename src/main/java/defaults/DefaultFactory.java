/*
 * A Kotlin zero-argument function object whose shared INSTANCE returns a new ArrayList on every
 * invoke, so no two callers share one list.
 */
package defaults;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a fresh, empty ArrayList on each call.
 */
public final class DefaultFactory extends Lambda implements Function0 {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    private DefaultFactory() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
