// Library copy of the InMobile device-security SDK's log upload API step (the log URL checked, the entries encoded and uploaded, the transaction id returned); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LogUploadCoroutine(
    val providedTransactionId: String?,
    val client: ApiRepository,
    val entries: Collection<*>,
    val properties: Map<*, *>,
    val metadata: Map<*, *>,
    val request: ActionRequest
) : suspend (TaskScope) -> Map<String, String> {
    override suspend fun invoke(scope: TaskScope): Map<String, String> {
        // A null or empty id is replaced by a random UUID, so the request always carries an id.
        val requestId = if (providedTransactionId == null || providedTransactionId.length == 0) UUID.randomUUID().toString() else providedTransactionId

        // Fails before any encoding or upload when no log URL is configured.
        val url = client.stateManager.config().valueFor(33364) as String?
            ?: throw InvalidParameterException("No log URL provided during setup.")

        // runTask takes the caller's continuation as its last argument and may return the suspension marker
        val jsonBody = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            client.apiCore.runTask(40256, entries, properties, requestId, metadata, request, continuation)
        } as ByteArray
        val response = client.network.uploadFile(url, jsonBody) as ByteArray

        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            client.apiCore.runTask(51763, response, continuation)
        } as Map<*, *>
        val transactionId = result.get("transactionId") as String?

        return mapOf("transactionId" to (transactionId ?: requestId).toString())
    }
}
