package unnamed;

public final class CancelledFuture extends ListenableFutureBase {
    /**
     * Null when GENERATE_CANCELLATION_CAUSES is set; otherwise one shared, already cancelled
     * future.
     */
    public static final CancelledFuture INSTANCE = AbstractFutureBase.GENERATE_CANCELLATION_CAUSES ? null : new CancelledFuture();

    public CancelledFuture() {
        cancel(false);
    }

}
