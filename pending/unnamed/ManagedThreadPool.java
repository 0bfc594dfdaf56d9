/*
 * ThreadPoolExecutor that is also AutoCloseable, with a mode fixed by the constructor used. The
 * six-argument constructor, which takes a ThreadFactory, sets mode 0; the five-argument one sets
 * mode 1. In mode 0, submit wraps the runnable in an ActionBatchTask, executes it and returns that
 * task as the Future, while mode 1 uses the standard submit. close shuts the pool down and blocks
 * until it has terminated.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ManagedThreadPool extends ThreadPoolExecutor implements AutoCloseable {
    public final int mode;

    @Override
    public Future<?> submit(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // Mode 0 requires an ActionBatch; any other Runnable makes this cast throw
                // ClassCastException before anything is queued.
                ActionBatchTask task = new ActionBatchTask((ActionBatch) runnable);
                execute(task);
                return task;
            default:
                return super.submit(runnable);
        }
    }

    public ManagedThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        this.mode = 0;
    }

    public ManagedThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        this.mode = 1;
    }

    public void setPoolSize(int size) {
        // Sets the core and maximum sizes to the same value, so the two limits are equal.
        setCorePoolSize(size);
        setMaximumPoolSize(size);
    }

    @Override
    public final void close() {
        // Both modes close in exactly the same way.
        switch (this.mode) {
            case 0:
                if ((ExecutorService) this != ForkJoinPool.commonPool()) {
                    boolean terminated = isTerminated();
                    if (!terminated) {
                        // shutdown refuses new tasks but lets queued ones finish; the loop then
                        // waits in one-day slices until the pool terminates.
                        shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = awaitTermination(1, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                // The first interrupt escalates to shutdownNow, later interrupts
                                // are ignored, and waiting continues until termination.
                                if (!interrupted) {
                                    shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        // Restores the interrupt that awaitTermination consumed, so callers can
                        // still see it.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if ((ExecutorService) this != ForkJoinPool.commonPool()) {
                    boolean terminated = isTerminated();
                    if (!terminated) {
                        shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = awaitTermination(1, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
