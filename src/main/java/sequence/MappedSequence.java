/*
 * A lazy sequence whose iterator depends on kind. Kind 0 wraps another MappedSequence in a
 * MappingIterator, and kind 1 builds a ScanIterator over a String. Nothing is computed until
 * iterator() is called, and each call returns a new iterator.
 */
package sequence;

import collections.TransformLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import scanning.ScanIterator;

import java.util.Iterator;

/**
 * Kind 0 maps another MappedSequence through a TransformLambda; kind 1 scans a String with a
 * Function2.
 */
public final class MappedSequence implements Sequence {

    // Selects which iterator iterator() builds.
    public final int kind;
    public final Object input;
    public final Lambda transform;

    public MappedSequence(MappedSequence input, TransformLambda transform) {
        this.kind = 0;
        this.input = input;
        this.transform = transform;
    }

    public MappedSequence(String input, Function2 function) {
        this.kind = 1;
        this.input = input;
        // The cast requires the Function2 to be a Kotlin Lambda; any other implementation throws
        // ClassCastException here.
        this.transform = (Lambda)function;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MappingIterator(this);
            // Any kind other than 0 scans. Only the two constructors set kind, so this branch
            // serves kind 1.
            default:
                return new ScanIterator(this);
        }
    }
}
