// Library copy of the Salesforce in-app messaging SDK's read-acknowledgement request of the chat session repository (a missing conversationId gives Result.Error); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.remote.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import java.util.logging.Level

/**
 * Any exception, including one from the remote call, is logged and returned as Result.Error, so
 * callers always get a Result.
 */
suspend fun ChatSessionRepository.readAcknowledgeEntriesLambda(
    request: ReadAcknowledgeEntriesRequest,
): Result<Unit> {
    return try {
        val conversationId = request.conversationId
        // A missing conversation id becomes an error result without calling the remote API.
        if (conversationId == null) {
            Result.Error(Exception("Missing required argument: conversationId"))
        } else {
            remoteApi.acknowledgeReadEntries(
                request = request,
                conversationId = conversationId,
            )
            Result.Success(Unit)
        }
    } catch (ex: Exception) {
        logger.log(Level.WARNING, ex.message)
        Result.Error(ex)
    }
}
