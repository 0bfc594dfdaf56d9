package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendExecutor {
   /**
    * Kotlin suspend shape: the Continuation parameter receives the eventual result.
    */
   Object execute(ValueCollector collector, Continuation continuation);
}
