/*
 * Holds static helpers over Sequence; toList drains a sequence into a list that keeps iteration
 * order.
 */
package sequence;

import kotlin.collections.CollectionsKt;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends SequenceBase {

    /**
     * Reading one element ahead picks the list shape: shared EMPTY for none, a singleton for one,
     * ArrayList for two or more.
     */
    public static List toList(Sequence sequence) {
        List result;
        Object single;
        boolean hasNext$iv;
        Iterator iterator = sequence.iterator();
        // Only results of two or more elements are mutable ArrayLists; the empty and singleton
        // results are read-only. For example, with three elements, the first is read as single and
        // the loop adds the other two.
        if (((Iterator)iterator).hasNext() == false) {
            result = CollectionsKt.emptyList();
        } else {
            single = ((Iterator)iterator).next();
            if (((Iterator)iterator).hasNext() == false) {
                result = CollectionsKt.listOf(single);
            } else {
                result = (List)new ArrayList();
                result.add(single);
                // This loop only ends when the iterator runs out, so an endless sequence never
                // returns.
                while ((hasNext$iv = iterator.hasNext()) == true) {
                    Object object;
                    object = iterator.next();
                    result.add(object);
                }
            }
        }
        return result;
    }
}
