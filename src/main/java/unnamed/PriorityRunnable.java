/*
 * Runnable wrapper whose mode sets how the task runs: mode 0 first lowers the running thread to
 * priority 10, Android's background level; mode 1 catches any Exception and logs it at error level
 * under TRuntime.Executor when that tag is loggable; other modes just run it.
 */
package unnamed;

import android.util.Log;

public final class PriorityRunnable implements Runnable {
    public final int mode;
    public final Runnable task;
    public PriorityRunnable(Runnable task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The priority stays on the executing thread after the task returns.
                android.os.Process.setThreadPriority(10);
                this.task.run();
                return;
            case 1:
                try {
                    this.task.run();
                    return;
                } catch (Exception e) {
                    if (Log.isLoggable("TRuntime.".concat("Executor"), 6)) Log.e("TRuntime.".concat("Executor"), "Task threw exception", e);
                    if (Log.isLoggable("TRuntime.".concat("Executor"), 6)) return;
                    return;
                }
            case 2:
                this.task.run();
                return;
            default:
                this.task.run();
        }
    }

    @Override
    public String toString() {
        // Modes 2 and 3 print as the wrapped task; other modes use Object's default.
        switch (this.mode) {
            case 2: return this.task.toString();
            case 3: return this.task.toString();
            default: return super.toString();
        }
    }
}
