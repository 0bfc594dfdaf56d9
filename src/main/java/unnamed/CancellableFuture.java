/*
 * A CompletableFuture that, when cancelled with interruption allowed, first cancels its TaskSource
 * and then cancels itself.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {

    public final TaskSource task;

    public CancellableFuture(TaskSource task) {
        this.task = task;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Without interruption the TaskSource is left alone and only the future is cancelled.
        if (mayInterruptIfRunning) {
            task.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
