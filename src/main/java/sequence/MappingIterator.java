package sequence;

import collections.TransformLambda;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class MappingIterator implements Iterator, KMappedMarker {

    public final Iterator iterator;
    public final MappedSequence source;

    public MappingIterator(MappedSequence mappedSequence) {

        this.source = mappedSequence;
        // Only kind 0 sequences reach here, whose input is a MappedSequence; its own values (a
        // scan's ranges, or another map's results) are what this iterator transforms.
        MappedSequence mappedSequence2 = (MappedSequence) mappedSequence.input;
        this.iterator = mappedSequence2.iterator();
    }

    @Override
    public final boolean hasNext() {

        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {

        // The transform runs lazily, once per next() call.
        return ((TransformLambda) this.source.transform).invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
