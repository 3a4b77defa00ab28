/*
 * An empty abstract layer between UtilityBase and SequenceUtils that adds no members.
 */
package sequence;

import common.UtilityBase;

public abstract class SequenceBase extends UtilityBase {
}
