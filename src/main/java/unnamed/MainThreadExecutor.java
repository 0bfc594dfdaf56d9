/*
 * Single-instance Executor that posts every task to the main Looper's queue. execute returns at
 * once and the task runs later on the main thread, even when execute is called from that thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
