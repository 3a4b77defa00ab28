/*
 * Pairs a source sequence with a count and hands both to a new TakeIterator on each iterator()
 * call.
 */
package sequence;

import collections.TakeIterator;

import java.util.Iterator;

public final class TakeSequence implements Sequence {

    public final Sequence source;

    public final int count;

    public TakeSequence(Sequence source, int count) {

        this.source = source;
        this.count = count;

        // The fields are set before this check, but a negative count still throws, so no instance
        // escapes with count below 0. Zero is allowed.
        if (count < 0) {
            String message = "count must be non-negative, but was " + count + '.';
            throw new IllegalArgumentException(message.toString());
        }

    }

    @Override
    public final Iterator iterator() {
        return new TakeIterator(this);
    }
}
