/*
 * Flow error callback that hands each exception to the owning view model's onError, whatever the
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorHandler(
    val owner: SetPushNotificationsViewModel,
    val kind: Int,
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        owner.onError(exception)
    }
}
