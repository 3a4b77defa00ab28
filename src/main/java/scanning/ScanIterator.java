/*
 * calc asks the function for the next match at position from and caches the range from start up to
 * just before that match. hasNext and next share the cached item through state, so calc runs once
 * per item however often hasNext is called.
 */
package scanning;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.IntRange;

import sequence.MappedSequence;

/**
 * Yields the ranges of the input between the matches that the sequence's function finds; the
 * function returns (index, length) of the next match at or after a position, or null.
 */
public final class ScanIterator implements Iterator, KMappedMarker {
    public final CharSequence input;
    public final Function2 function;
    // -1 not computed, 0 done, 1 item ready
    public int state = -1;
    public int start;
    public int from;
    public IntRange item;

    public ScanIterator(MappedSequence sequence) {
        this.input = (CharSequence) sequence.input;
        this.function = (Function2) sequence.transform;
    }

    private void calc() {
        // from becomes -1 after the last range is made, so the following calc ends the iteration.
        if (from < 0) {
            state = 0;
            return;
        }
        int length = input.length();
        // A position past the end counts as no match, so the rest of the input becomes the final
        // range.
        Pair match = from > length ? null : (Pair) function.invoke(input, from);
        if (match == null) {
            item = new IntRange(start, length - 1);
            from = -1;
        } else {
            int index = (Integer) match.getFirst();
            int size = (Integer) match.getSecond();
            item = new IntRange(start, index - 1);
            // For "a,b" with "," found as (1, 1), the first range is 0..0, start moves to 2, and
            // the next call yields 2..2.
            start = index + size;
            // An empty match would leave from where it was and find itself again. So the search
            // steps one past it, while start stays at the match.
            from = start + (size == 0 ? 1 : 0);
        }
        state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (state == -1) {
            calc();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state == -1) {
            calc();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        state = -1;
        return item;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
