/*
 * Two delay-based scheduling hooks in milliseconds: one takes a cancellable continuation, the
 * other runs a Runnable in a context and returns a DisposableHandle.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

public interface DelayScheduler {

  void scheduleAfterDelay(final long millis, final CancellableContinuation continuation);

  DisposableHandle scheduleOnTimeout(final long millis, final Runnable block, final CoroutineContext context);
}
