/*
 * Declares one action run with a Continuation, returning an untyped Object result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
   Object execute(Continuation continuation);
}
