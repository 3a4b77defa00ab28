/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value to that
 * function.
 */
package ads;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {
    public final Function1 function;

    public LiveDataObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object value) {
        ((Function1) this.function).invoke(value);
    }

    /**
     * Two observers are equal when they wrap equal functions, and hashCode matches this. Two
     * wrappers of one function therefore count as the same observer.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof LiveDataObserver)
                && function.equals(((LiveDataObserver) obj).function);
    }

    public final int hashCode() {
        return function.hashCode();
    }
}
