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
