package unnamed;

/**
 * Holds a timeout in milliseconds and whether it can be cancelled.
 */
public final class DelayedState
extends TimedState {
    public final long timeoutMillis;
    public final boolean cancelable;

    public DelayedState(long timeoutMillis, boolean cancelable) {
        this.timeoutMillis = timeoutMillis;
        this.cancelable = cancelable;
    }
}
