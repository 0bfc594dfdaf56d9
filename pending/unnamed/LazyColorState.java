/*
 * Holds a PackedLongPair that is produced lazily from an initializer on the first read and
 * afterwards kept in snapshot state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class LazyColorState implements LongValueSource {
    public Function0 initializer;
    public StateImpl cached;
    /**
     * Starts as false with structural equality, so writing an equal Boolean is not treated as a
     * change.
     */
    public final StateImpl visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final long resolvedValue() {
        if (this.cached == null) {
            Function0 function0 = this.initializer;
            PackedLongPair packedLongPair;
            // A missing initializer, or one that returns null, both fall back to
            // PackedLongPair.ZERO.
            if (function0 == null || (packedLongPair = (PackedLongPair) function0.invoke()) == null) {
                packedLongPair = PackedLongPair.ZERO;
            }
            this.cached = SnapshotStateKt.mutableStateOf(packedLongPair, SnapshotStateKt.structuralEqualityPolicy());
            // The initializer is dropped after its single use, so it runs at most once.
            this.initializer = null;
        }
        // Only the packedX half of the pair is returned. It is read through the state, so snapshot
        // readers observe it.
        return ((PackedLongPair) ((MutableStateHolder) this.cached).getValue()).packedX;
    }
}
