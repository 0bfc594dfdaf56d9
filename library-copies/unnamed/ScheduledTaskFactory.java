// Library copy of Firebase's DelegatingScheduledFuture.Resolver (schedules with the completer role of TaggedDelegate, now in library-copies/unnamed/TaggedDelegate.kt); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledTaskFactory {
   /**
    * Schedules work described by the given TaggedDelegate and returns its future.
    */
   ScheduledFuture schedule(TaggedDelegate time);
}
