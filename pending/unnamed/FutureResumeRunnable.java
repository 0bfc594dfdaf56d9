/*
 * Bridges a ListenableFuture to a coroutine continuation. When run, it reads the future's outcome
 * and resumes the continuation with the value, cancels it if the future was cancelled, or resumes
 * it with the failure's cause if the future failed. get() blocks until the future completes, so
 * running this earlier ties up the calling thread.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class FutureResumeRunnable implements Runnable {
    public final ListenableFuture futureToObserve;
    public final ResumableContinuation continuation;

    public FutureResumeRunnable(ListenableFuture futureToObserve, ResumableContinuation continuation) {
        Intrinsics.checkNotNullParameter(futureToObserve, "futureToObserve");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        this.futureToObserve = futureToObserve;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        ListenableFuture future = this.futureToObserve;
        Object value = future;
        boolean cancelled = future.isCancelled();
        ResumableContinuation continuation = this.continuation;
        // A cancelled future has no value to read, so the continuation is cancelled instead.
        if (cancelled) {
            continuation.cancel(null);
            return;
        }
        try {
            // Wait for the result without giving up on interrupts, and restore the interrupt flag afterwards.
            boolean interrupted = false;
            while (true) {
                try {
                    value = future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                    continue;
                } catch (Throwable e) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw e;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                continuation.resumeWith(value);
                return;
            }
        } catch (ExecutionException e) {
            continuation.resumeWith(ResultKt.createFailure(e.getCause()));
            return;
        }
    }
}
