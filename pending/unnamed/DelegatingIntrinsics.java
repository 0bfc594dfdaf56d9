/*
 * Answers the four intrinsic size queries by forwarding each one to the ColorSet currently held in
 * a snapshot state. The state starts as the given initializer and uses structural equality, so
 * writing an equal value does not count as a change. The initializer must be a ColorSet, or the
 * first query fails its cast.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.SnapshotStateKt;

public final class DelegatingIntrinsics implements ColorSet {
    public final MutableState delegate;

    public DelegatingIntrinsics(StateInitializer stateInitializer) {
        this.delegate = SnapshotStateKt.mutableStateOf(stateInitializer, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int minIntrinsicWidth(Density density) {
        // The state is read on every call, so a delegate set later is used by the next query.
        return ((ColorSet) ((MutableStateHolder) this.delegate).getValue()).minIntrinsicWidth(density);
    }

    @Override
    public final int minIntrinsicHeight(Density density, LayoutDirection layoutDirection) {
        return ((ColorSet) ((MutableStateHolder) this.delegate).getValue()).minIntrinsicHeight(density, layoutDirection);
    }

    @Override
    public final int maxIntrinsicWidth(Density density) {
        return ((ColorSet) ((MutableStateHolder) this.delegate).getValue()).maxIntrinsicWidth(density);
    }

    @Override
    public final int maxIntrinsicHeight(Density density, LayoutDirection layoutDirection) {
        return ((ColorSet) ((MutableStateHolder) this.delegate).getValue()).maxIntrinsicHeight(density, layoutDirection);
    }
}
