/*
 * Bundles an enabled flag, an AtomicReference for a pending request that starts empty, and a
 * Compose float state for progress that starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class LoadingState {

    public final boolean enabled;
    public final AtomicReference pendingRequest;
    public final AnimatableFloat progressState;

    public LoadingState(boolean z) {
        this.enabled = z;
        this.pendingRequest = new AtomicReference<>(null);
        this.progressState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
    }
}
