/*
 * Runs one service call as a suspend lambda and ignores its argument. It gets the service from the
 * repository and returns the dispatch result at once, or suspends until dispatch resumes the
 * continuation.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class SuspendActionLambda2(
    val repository: ServiceLocator2,
    val request: ActionRequest
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val service = ServiceLocator2.getService(repository)
        // 33353 selects the operation in the service's dispatcher
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            service.dispatch(33353, request, continuation)
        }
    }
}
