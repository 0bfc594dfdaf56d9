/*
 * Keeps the scheduler, clock and executor it is given, along with an empty HashMap for scheduled
 * work; loading the class builds a work tag from the name DelayedWorkTracker.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int DEFAULT_FLAGS = 0;
    public final TaskScheduler scheduler;
    public final BackoffPolicy2 clock;
    public final MultiRoleStub executor;
    public final HashMap scheduledWork;

    public DelayedWorkTracker(TaskScheduler runnableScheduler, BackoffPolicy2 clock, MultiRoleStub executor) {
        this.scheduler = runnableScheduler;
        this.clock = clock;
        this.executor = executor;
        this.scheduledWork = new HashMap();
    }

    static {
        MultiTypeAdapter4.makeWorkTag("DelayedWorkTracker");
    }
}
