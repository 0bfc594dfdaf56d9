/*
 * Suspend task that hands its five captured values and its continuation to ServiceLocator2.submit,
 * returning whatever that call returns or resumes with.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SubmitSuspendLambda(
    val service: ServiceLocator2,
    val items: List<*>,
    val metadata: Map<*, *>,
    val name: String,
    val extras: Map<*, *>
) : suspend (TaskScope) -> Any? {
    override suspend fun invoke(scope: TaskScope): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            ServiceLocator2.submit(service, items, metadata, name, extras, continuation, 16)
        }
}
