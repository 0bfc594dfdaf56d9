/*
 * Runs one of two flow collections chosen by kind. Kind 0 collects scope into a
 * FlowOperatorCollector around the receiver and a two-argument block. Any other kind wraps the
 * receiver in MultiActionHandler and collects through CollectTransformLambda with a three-argument
 * block.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScopedSuspendLambda(
    private val kind: Int,
    private val scope: Flow<Any?>,
    private val block: Any?,
) {
    suspend operator fun invoke(receiver1: Any?) {
        when (this.kind) {
            0 -> scope.collect(
                FlowOperatorCollector(receiver1 as FlowCollector<Any?>, block as Function2<Any?, Any?, Any?>, 0)
            )
            else -> {
                val scopeObj = MultiActionHandler(receiver1)
                val instance = CollectTransformLambda(block as Function3<Any?, Any?, Any?, Any?>, scopeObj, null)
                FlowHelpers.collectWithTransform(scope, instance)
            }
        }
    }
}
