package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledTaskFactory {
   /**
    * Schedules work described by the given TaggedDelegate and returns its future.
    */
   ScheduledFuture schedule(TaggedDelegate time);
}
