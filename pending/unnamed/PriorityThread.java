/*
 * The constructor used fixes mode and the kind of object held in target, and run branches on mode.
 * Mode 0 lowers the thread priority, optionally turns on strict-mode network detection that kills
 * the process on a violation, then runs the given runnable. Mode 1 runs no runnable; it cancels
 * the uploader's completion and pending channels, then clears its uploading flag.
 */
package unnamed;

import android.os.StrictMode;
import android.util.Log;

/**
 * A {@link Thread} that either runs a Glide executor task at background priority (mode 0)
 * or stops a {@link SessionReplayUploader} (mode 1).
 */
public final class PriorityThread extends Thread {

    public final int mode;
    public final Object target;

    public PriorityThread(ExecutorConfig executorConfig, Runnable runnable, String threadName) {
        super(runnable, threadName);
        mode = 0;
        this.target = executorConfig;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                android.os.Process.setThreadPriority(9);
                if (((ExecutorConfig) target).strictModeEnabled) {
                    StrictMode.setThreadPolicy(
                            new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    super.run();
                } catch (Throwable t) {
                    Log.isLoggable("GlideExecutor", Log.ERROR);
                }
            }
            default -> {
                SessionReplayUploader sessionReplayUploader = (SessionReplayUploader) target;
                sessionReplayUploader.completionChannel.cancel(null);
                sessionReplayUploader.pendingChannel.cancel(null);
                sessionReplayUploader.uploading = false;
            }
        }
    }

    public PriorityThread(SessionReplayUploader sessionReplayUploader) {
        super();
        mode = 1;
        this.target = sessionReplayUploader;
    }
}
