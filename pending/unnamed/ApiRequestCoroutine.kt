package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public class ApiRequestCoroutine(
    private val apiClient: BiometricAuthGateway,
    private val url: String,
    private val authInfo: InAuthenticateMessage,
    private val method: String,
    private val body: String,
    private val traceId: String?,
) : suspend (TaskScope) -> Any? {
    override suspend fun invoke(scope: TaskScope): Any? {
        // A null traceId falls back to the message id of authInfo, and the request is sent with
        // that id.
        val id = traceId ?: authInfo.messageId
        // The gateway takes the continuation as its last argument and may suspend.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            apiClient.dispatch(108124, url, authInfo, method, body, id, continuation)
        }
    }
}
