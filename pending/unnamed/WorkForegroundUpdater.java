/*
 * Stores the foreground processor, the task executor and the value of workDatabase.x(); the
 * constructor does nothing else. At class load, makeWorkTag is called with "WMFgUpdater" and its
 * result is discarded.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.arch.core.executor.TaskExecutor;
import androidx.work.impl.foreground.ForegroundProcessor;

public final class WorkForegroundUpdater {

    public final ForegroundProcessor foregroundProcessor;
    public final TaskExecutor taskExecutor;
    public final RelationLoader workSpecDao;

    static {
        MultiTypeAdapter4.makeWorkTag("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor processor, TaskExecutor taskExecutor) {
        this.foregroundProcessor = processor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.x();
    }
}
