// Library copy of the InMobile device-security SDK's InAuthenticate message request step (the trace id, or the message id when it is null, sent with the URL, method and body through BiometricAuthGateway); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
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
            apiClient.request(108124, url, authInfo, method, body, id, continuation)
        }
    }
}
