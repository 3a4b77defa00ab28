package collections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

/**
 * Maps a range of the source text to the substring it covers.
 */
public final class TransformLambda extends Lambda implements Function1 {
    public final CharSequence source;

    public TransformLambda(CharSequence source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object invoke(Object range) {
        IntRange r = (IntRange) range;
        return source.subSequence(r.getFirst(), r.getLast() + 1).toString();
    }
}
