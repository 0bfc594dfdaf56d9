package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [collectorLambda] against [upstream] and then, when [upstream] is itself a
 * [ChainedFlowCollector], runs its action as well. Emitted values go straight to [upstream].
 */
internal class ChainedFlowCollector<in T>(
  public val upstream: FlowCollector<T>,
  public val collectorLambda: suspend ProducerScope<T>.() -> Unit
) : FlowCollector<T> {

  /**
   * The release runs even if the lambda throws. Upstream chained collectors run afterwards only on
   * normal completion, one stack frame deeper each.
   */
  public suspend fun collectUpstream() {
    val scope = ProducerScope<T>(upstream, coroutineContext)
    try {
      scope.collectorLambda()
    } finally {
      scope.releaseIntercepted()
    }
    if (upstream is ChainedFlowCollector) upstream.collectUpstream()
  }

  override suspend fun emit(value: T) {
    upstream.emit(value)
  }
}
