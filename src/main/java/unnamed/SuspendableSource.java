/*
 * Exposes an enabled flag, a timeout, a ratio and a suspending fetchValue call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface SuspendableSource {
    Boolean isEnabled();

    Duration getTimeout();

    Double getRatio();

    Object fetchValue(Continuation continuation);
}
