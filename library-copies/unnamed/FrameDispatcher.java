// Library copy of Compose UI's AndroidUiDispatcher (the main-thread dispatcher that drains its queue on a handler post and on the next Choreographer frame); its one namer, DefaultProviderFactory2 case 12 (AndroidUiDispatcher.Main's initializer), now names the library's AndroidUiDispatcher.Main, out of the build: the build uses the library itself.
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.CoroutineContext;

/**
 * Queues dispatched runnables under lock and posts dispatchRunnable to both the Handler and the
 * Choreographer; drainQueue empties the queue, running tasks in insertion order.
 */
public final class FrameDispatcher extends BaseDispatcher {
    public static final Lazy defaultInstance = LazyKt.lazy(DispatcherInitializers.DEFAULT);
    public static final DispatcherHolder instanceHolder = new DispatcherHolder(0);
    /**
     * True from the dispatch that posts dispatchRunnable until drainQueue finds the queue empty
     * under lock, so tasks arriving meanwhile just join the queue without another post.
     */
    public boolean scheduled;
    /**
     * Set just before the frame callback is posted; while it stays true, dispatch posts no further
     * frame callback.
     */
    public boolean frameRequested;
    public final FrameRunnable dispatchRunnable;
    public final ChoreographerFrameClock frameCallback;
    public final Handler handler;
    public final Choreographer choreographer;
    /**
     * Guards queue, scheduled and frameRequested; the tasks themselves run outside it.
     */
    public final Object lock;
    public final ArrayDeque queue;
    public ArrayList currentRunnables;
    public ArrayList nextRunnables;

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new ArrayDeque();
        this.currentRunnables = new ArrayList();
        this.nextRunnables = new ArrayList();
        this.dispatchRunnable = new FrameRunnable(this);
        this.frameCallback = new ChoreographerFrameClock(choreographer, this);
    }

    /**
     * Takes one task at a time under lock and runs it with the lock released, so other threads can
     * keep enqueuing while a task runs; tasks added by a running task are picked up in the same
     * pass.
     */
    public static final void drainQueue(FrameDispatcher dispatcher) {
        for (;;) {
            Runnable task;
            synchronized (dispatcher.lock) {
                task = (Runnable) dispatcher.queue.removeFirstOrNull();
            }
            while (task != null) {
                task.run();
                synchronized (dispatcher.lock) {
                    task = (Runnable) dispatcher.queue.removeFirstOrNull();
                }
            }
            boolean hasMore;
            // The emptiness check and the clearing of scheduled share one critical section: a
            // concurrent dispatch either lands before the check and is drained by another loop
            // turn, or sees scheduled false and posts a new drain.
            synchronized (dispatcher.lock) {
                if (!dispatcher.queue.isEmpty()) {
                    hasMore = true;
                } else {
                    dispatcher.scheduled = false;
                    hasMore = false;
                }
            }
            if (!hasMore) return;
        }
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        synchronized (this.lock) {
            this.queue.addLast(runnable);
            if (!this.scheduled) {
                this.scheduled = true;
                this.handler.post(this.dispatchRunnable);
                if (!this.frameRequested) {
                    this.frameRequested = true;
                    this.choreographer.postFrameCallback(this.dispatchRunnable);
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
