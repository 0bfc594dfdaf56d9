/*
 * Runs upstream and then reacts to how it ended. On a throw, catchBlock goes to invokeSafely with
 * a CatchingCollector and the cause, and the cause is rethrown. On normal completion, catchBlock
 * gets a SafeCollector over the downstream collector and null.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

internal class ExceptionCatchingCollector<T>(
  private val upstream: SuspendExecutor<T>,
  private val catchBlock: suspend (FlowCollector<T>, Throwable?) -> Unit,
) : SuspendExecutor<T> {

  override suspend fun executeRequest(collector: FlowCollector<T>) {
    try {
      upstream.executeRequest(collector)
    } catch (e: Throwable) {
      val catchingCollector = CatchingCollector(e)
      invokeSafely(catchingCollector, catchBlock, e)
      throw e
    }
    // Normal completion: the block runs with a null cause
    val safeCollector = SafeCollector(collector, coroutineContext)
    try {
      catchBlock(safeCollector, null)
    } finally {
      // Runs even if catchBlock throws.
      safeCollector.releaseIntercepted()
    }
  }
}
