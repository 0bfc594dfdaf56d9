package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LoadingState {

    public final boolean enabled;
    public final AtomicReference pendingRequest;
    public final AnimatableFloat progressState;

    /**
     * pendingRequest starts as null and progressState starts at 0.0.
     */
    public LoadingState(boolean z) {
        this.enabled = z;
        this.pendingRequest = new AtomicReference<>(null);
        this.progressState = androidx.compose.runtime.d.g(0.0F);
    }
}
