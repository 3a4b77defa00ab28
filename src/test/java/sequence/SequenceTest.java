/*
 * Tests the sequence classes by building a line splitter from them. An inner MappedSequence over
 * the string uses NextLine to find newline positions, and an outer one with TransformLambda(s)
 * yields the line strings. TakeSequence limits the count and rejects a negative one.
 */
package sequence;

import static org.junit.Assert.*;

import collections.TransformLambda;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.junit.Test;

public class SequenceTest {
    static final class NextLine extends Lambda implements Function2 {
        NextLine() {
            super(2);
        }

        @Override
        public Object invoke(Object cs, Object from) {
            int i = cs.toString().indexOf('\n', (Integer) from);
            return i < 0 ? null : new Pair(i, 1);
        }
    }

    static Sequence lines(String s) {
        return new MappedSequence(new MappedSequence(s, new NextLine()), new TransformLambda(s));
    }

    @Test
    public void splitsTakesAndListsInEachShape() {
        // A trailing newline yields a final empty line, and an empty string yields one empty line
        // rather than none.
        assertEquals(Arrays.asList("a", "b", ""), SequenceUtils.toList(lines("a\nb\n")));
        assertEquals(Collections.singletonList(""), SequenceUtils.toList(lines("")));
        assertEquals(Collections.singletonList("a"), SequenceUtils.toList(new TakeSequence(lines("a\nb"), 1)));
        assertEquals(Collections.emptyList(), SequenceUtils.toList(new TakeSequence(lines("a"), 0)));
        assertEquals("count must be non-negative, but was -1.",
                assertThrows(IllegalArgumentException.class, () -> new TakeSequence(lines("a"), -1)).getMessage());
    }

    @Test
    public void aMapOverAMapTakesTheInnerMapsValues() {
        MappingIterator it = (MappingIterator) new MappedSequence((MappedSequence) lines("a\nb"), new TransformLambda("")).iterator();
        assertEquals(Arrays.asList("a", "b"), SequenceUtils.toList(() -> it.iterator));
    }
}
