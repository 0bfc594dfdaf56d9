/*
 * Emits one value to the collector: false for variants 0 through 5, otherwise null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun switchingSuspendLambda(variant: Int, collector: FlowCollector<Boolean?>) {
  val value: Boolean? = when (variant) {
    in 0..5 -> false
    else -> null
  }

  collector.emit(value)
}
