/*
 * Only value must be implemented; by default, items is an empty sequence and label is null.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public interface ItemSource {
    default Sequence items() {
        return SequencesKt.emptySequence();
    }

    default String label() {
        return null;
    }

    Object value();
}
