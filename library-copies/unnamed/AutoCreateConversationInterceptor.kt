// Library copy of the Salesforce in-app messaging SDK's OkHttp interceptor that creates the conversation and resends a message/file POST answered with 403; nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.common.api.Result
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * When sending a message or file is answered with 403, this interceptor creates the conversation
 * and then sends the request again.
 */
internal class AutoCreateConversationInterceptor(
    private val restService: ChatSessionRepository,
) : ErrorMappingInterceptor() {

    private val logger = Logger.getLogger("ke5")

    /**
     * True only for a POST whose last path segment is "message" or "file".
     */
    override fun shouldBypass(request: Request): Boolean {
        val last = request.url.pathSegments.last()
        return (last == "message" || last == "file") && request.method == "POST"
    }

    override fun proceedWithoutFilter(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        when (response.code) {
            403 -> {
                // clean up connection
                response.close()
                logger.log(
                    Level.INFO,
                    "Auto-creating conversation due to send message statusCode: ${response.code}"
                )
            }
            else -> return response
        }

        // The uuid is read from the fourth path segment; an invalid one is treated as absent.
        val userUuid = response.request.url.pathSegments
            .getOrNull(3)
            ?.let { segment ->
                try {
                    UUID.fromString(segment)
                } catch (e: Exception) {
                    null
                }
            }

        if (userUuid != null) {
            // Create/Fetch users conversation
            val fetchResult = runBlocking(EmptyCoroutineContext) {
                restService.fetchReservation(userUuid)
            }
            // A failed fetch is turned into the response and the request is not sent again.
            if (fetchResult !is Result.Success) {
                return errorToResponse(fetchResult, request)
            }
        }

        // Sends the same request a second time. With no valid uuid it is resent without fetching
        // anything first.
        return chain.proceed(request)
    }
}
