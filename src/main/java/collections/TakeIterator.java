/*
 * Iterator that passes elements through from the source until count of them have been returned or
 * the source runs out. left holds the remaining allowance.
 */
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

import sequence.TakeSequence;

/**
 * Yields at most the sequence's count of elements from its source.
 */
public final class TakeIterator implements Iterator, KMappedMarker {
    public int left;
    public final Iterator iterator;

    public TakeIterator(TakeSequence sequence) {
        this.left = sequence.count;
        this.iterator = sequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        // Both must hold: with count 2 over a 5-element source, hasNext turns false after two
        // calls to next.
        return left > 0 && iterator.hasNext();
    }

    @Override
    public final Object next() {
        // Past the limit, next throws even if the source has more elements.
        if (left == 0) {
            throw new NoSuchElementException();
        }
        left--;
        return iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
