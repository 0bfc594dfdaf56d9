/*
 * Joins a ListenableFutureBase, which owns the result, listeners, completion and cancellation
 * state, with a ScheduledFuture, which owns the delay and ordering. get, isDone, isCancelled,
 * toString and addListener go to the listenable side; getDelay and compareTo go to the scheduled
 * side.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableScheduledFuture implements ScheduledFuture, ListenableFuture, Future {
    public final ListenableFutureBase listenableFuture;
    public final ScheduledFuture scheduledFuture;

    public ListenableScheduledFuture(ListenableFutureBase listenableFuture, ScheduledFuture scheduledFuture) {
        this.listenableFuture = listenableFuture;
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final void addListener(Runnable r, Executor e) {
        this.listenableFuture.addListener(r, e);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The listenable future is cancelled first, and the scheduled task is cancelled only if
        // that succeeded, using the same interrupt flag. If the result is already complete, this
        // returns false and leaves the scheduled task alone.
        boolean cancelled = this.cancelListenable(mayInterruptIfRunning);
        if (cancelled) {
            this.scheduledFuture.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    public final boolean cancelListenable(boolean mayInterruptIfRunning) {
        return this.listenableFuture.cancel(mayInterruptIfRunning);
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed)obj;
        return this.scheduledFuture.compareTo(delayed);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.listenableFuture.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.listenableFuture.get(timeout, timeUnit);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledFuture.getDelay(timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.listenableFuture.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.listenableFuture.isDone();
    }

    @Override
    public final String toString() {
        return this.listenableFuture.toString();
    }
}
