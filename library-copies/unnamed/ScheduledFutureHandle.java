// Library copy of kotlinx.coroutines' DisposableFutureHandle (dispose cancels the ScheduledFuture without interrupting); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements Disposable {
    public final ScheduledFuture future;

    public ScheduledFutureHandle(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        // Passing false lets a run already in progress finish. Only pending runs are cancelled.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
