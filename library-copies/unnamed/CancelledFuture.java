// Library copy of Guava's ImmediateFuture.ImmediateCancelledFuture (one shared future, cancelled at construction, unless cancellation causes are generated); nothing in the app names it, out of the build: the build uses the library itself.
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
