// Library copy of the Salesforce in-app messaging SDK's transcript retrieval step (message sessions of the sorted conversations on its dispatcher); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import android.content.Context
import com.salesforce.android.smi.common.api.Result

class TranscriptStep(
    private val retriever: TranscriptRetriever
) {
    /**
     * Retrieval runs on DispatcherProvider.dispatcher. The result is always Success, and
     * exceptions from the retriever propagate to the caller.
     */
    suspend fun run(input: Triple<Context, List<Conversation2>, String>): Result<List<MessageSession3>> {
        val (context, conversations, configId) = input
        val messageSessions = withContext(DispatcherProvider.dispatcher) {
            retriever.retrieveSessions(
                transcriptCacheLocation = configId,
                context = context,
                sortedConversations = conversations,
            )
        }
        return Result.Success(messageSessions)
    }
}
