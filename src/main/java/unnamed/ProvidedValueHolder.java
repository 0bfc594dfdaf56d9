/*
 * Supplies a fixed AnimationScope through ValueSupplier. It also carries a snapshot-backed offset
 * state that starts at PackedOffset(0); writing a structurally equal value to it does not count as
 * a change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.runtime.SnapshotStateKt;

public final class ProvidedValueHolder
implements ValueSupplier {

    public final AnimationScope owner;
    public final MutableState offsetState;

    public ProvidedValueHolder(AnimationScope owner) {
        this.owner = owner;
        this.offsetState = SnapshotStateKt.mutableStateOf(new PackedOffset(0L), SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final AnimationScope provide() {
        return this.owner;
    }
}
