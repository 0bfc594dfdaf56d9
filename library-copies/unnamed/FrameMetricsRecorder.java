// Library copy of Firebase Performance's FrameMetricsRecorder (over androidx.core's FrameMetricsAggregator: TaggedDelegate type 27, now in library-copies/unnamed/TaggedDelegate.kt); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Records frame durations for one Activity. startRecording registers a frame-metrics listener on
 * the Activity's window, and collectMetrics later totals the histogram held in slot 0 of the
 * delegate target's frameCounts array. Both methods cast that target to FetchResult2.
 */
public final class FrameMetricsRecorder {
    public static final AndroidLogger LOGGER = AndroidLogger.getInstance();
    public final Activity activity;

    public final TaggedDelegate recorder;

    public final HashMap sessions;

    public boolean recording;

    public FrameMetricsRecorder(Activity activity) {
        this.recorder = new TaggedDelegate(27);
        this.sessions = new HashMap();
        this.recording = false;
        this.activity = activity;
    }

    /**
     * Reads slot 0 as a histogram keyed by frame duration, with frame counts as values. Example:
     * entries {10:50, 20:5, 800:2} give 57 total, 7 slow and 2 frozen, since a frozen frame also
     * counts as slow. Before startRecording, or when slot 0 was never allocated, it logs and
     * returns an empty result.
     */
    public FrameMetricsResult collectMetrics() {
        if (!this.recording) {
            LOGGER.logNoData();
            return new FrameMetricsResult();
        } else {
            FetchResult2 metrics = (FetchResult2) this.recorder.target;

            SparseIntArray[] arr = (SparseIntArray[]) metrics.frameCounts;
            SparseIntArray acc = arr[0];

            // Slot 0 stays null when bit 0 of enabledMask was clear at startRecording, because
            // only enabled slots get an array.
            if (acc == null) {
                LOGGER.logNoData();
                return new FrameMetricsResult();
            }

            int totalFrames = 0;
            int slowFrames = 0;
            int frozenFrames = 0;

            for (int i = 0; i < acc.size(); i++) {
                int duration = acc.keyAt(i);
                int frameCount = acc.valueAt(i);

                totalFrames += frameCount;

                // Both tests are strict: a key of exactly 700 is not frozen, and a key of exactly
                // 16 is not slow.
                frozenFrames += duration > 700 ? frameCount : 0;
                slowFrames += duration > 16 ? frameCount : 0;
            }

            FrameCounts frameCountsRes = new FrameCounts(totalFrames, slowFrames, frozenFrames);

            return new FrameMetricsResult(frameCountsRes);
        }
    }

    /**
     * A second call while recording only logs a warning, so this instance never adds the listener
     * or the weak reference twice.
     */
    public void startRecording() {
        if (this.recording) {
            LOGGER.warn("FrameMetricsAggregator is already recording %s",
                    new Object[] { this.activity.getClass().getSimpleName() });
            return;
        }

        FetchResult2 metrics = (FetchResult2) this.recorder.target;
        // The handler thread lives in static fields, so it is created once and shared by every
        // recorder, and frame callbacks arrive on its looper.
        if (FetchResult2.handlerThread == null) {
            FetchResult2.handlerThread = new HandlerThread("FrameMetricsAggregator");
            FetchResult2.handlerThread.start();
            FetchResult2.handler = new Handler(FetchResult2.handlerThread.getLooper());
        }

        // Walks slots 0 to 8 and creates an empty SparseIntArray only where the slot is null and
        // the matching enabledMask bit is set. A slot that already exists keeps its counts.
        // Example: a mask of 1 allocates slot 0 only.
        for (int i = 0; i <= 8; i++) {
            SparseIntArray[] arr1 = (SparseIntArray[]) metrics.frameCounts;
            if (arr1[i] == null) {
                if ((metrics.enabledMask & 1 << i) != 0) {

                        ((SparseIntArray[]) metrics.frameCounts)[i] = new SparseIntArray();

                }

            }
        }

        FrameListener listener = (FrameListener) metrics.frameListener;
        Activity act = this.activity;
        act.getWindow().addOnFrameMetricsAvailableListener(listener, FetchResult2.handler);

        ((ArrayList) metrics.activityRefs).add(new WeakReference(act));

        // Set only after registration succeeds, so an exception above leaves collectMetrics
        // returning empty results.
        this.recording = true;
    }

}
