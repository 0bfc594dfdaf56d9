/*
 * Creates a prefetch task for one item width. It reads the holder's current layout info outside
 * snapshot read tracking. It then asks the holder's prefetcher to schedule work with that width,
 * the layout constraints, the lookahead value and a callback carrying both.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.Snapshot;

public interface TaskFactory {
    public static CancellableTask create(TaskUi taskUi, int widthDp) {
        CalendarHolder calendarHolder = taskUi.calendarHolder;
        Snapshot currentSnapshot = ComposeRuntime.currentSnapshot();
        Function1 function1 = currentSnapshot != null ? currentSnapshot.getReadObserver() : null;
        // Read the layout info without recording the read in the current snapshot.
        Snapshot previousSnapshot = ComposeRuntime.makeCurrent(currentSnapshot);
        ItemLayoutInfo layoutInfo;
        try {
            layoutInfo = (ItemLayoutInfo)((MutableStateHolder)calendarHolder.infoState).getValue();
        } finally {
            // Runs in finally, so the earlier snapshot and read observer come back even when
            // getValue throws.
            ComposeRuntime.restoreCurrent(currentSnapshot, previousSnapshot, function1);
        }
        return calendarHolder.prefetcher.schedule(widthDp, layoutInfo.constraints, calendarHolder.lookahead, new SwitchFunction1(widthDp, layoutInfo));
    }
}
