package sequence;

/**
 * The project's lazy sequences, usable wherever Kotlin expects a sequence.
 */
public interface Sequence extends kotlin.sequences.Sequence {
}
