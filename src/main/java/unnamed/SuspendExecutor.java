/*
 * A single suspending operation that receives a FlowCollector; from Java, a Kotlin suspend
 * function takes an extra Continuation and returns Object.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public interface SuspendExecutor {
   Object execute(FlowCollector collector, Continuation continuation);
}
