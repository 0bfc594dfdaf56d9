/*
 * Observer that drives a SnapshotCollector. The constructor builds the collector around a
 * MainThreadInvoker made with this and 0. start forwards to the collector's start and onPause does
 * nothing. destroy detaches the collector's dispatcher callback before stopping it.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerTaskRunner implements CompletableObserver {

    public final TransitionHolder listener;
    public final SnapshotCollector scheduler;
    public boolean ready;
    public final MainThreadInvoker task;
    public final ArrayList pending;
    public Handler handler;

    public HandlerTaskRunner(TransitionHolder listener) {
        this.listener = listener;
        this.scheduler = new SnapshotCollector(new MainThreadInvoker(this, 0));
        this.ready = true;
        this.task = new MainThreadInvoker(this, 1);
        this.pending = new ArrayList();
    }

    @Override
    public final void start() {
        this.scheduler.start();
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void destroy() {
        SnapshotCollector scheduler = this.scheduler;
        CallbackDispatcher callbackDispatcher = scheduler.callbackDispatcher;
        // The dispatcher may be null, in which case only stop runs.
        if (callbackDispatcher != null) {
            callbackDispatcher.removeCallback();
        }
        scheduler.stop();
    }
}
