/*
 * Collects nullable ApiResult values from a flow. Each emission first clears the ignoreChanges
 * flag, sends a non-null value to resultChannel, then sends every entry of actions after it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ActionRunner(
    val ignoreChanges: Ref.BooleanRef,
    val actions: List<ApiResult>,
    val resultChannel: ResultChannel,
): FlowCollector<ApiResult?> {

    override suspend fun emit(value: ApiResult?) {
        ignoreChanges.element = false
        if (value != null) {
           resultChannel.send(value)
        }
        if(actions.isEmpty()) return
        else {
            actions.forEach { resultChannel.send(it) }
        }
    }
}
