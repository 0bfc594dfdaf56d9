// Library copy of the Salesforce in-app messaging SDK's acknowledgement sender check ("Sender cannot be the local participant"); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.withContext

class ValidateSenderLambda(
    private val repository: ConversationEntryAcknowledger,
) : suspend (ConversationEntry) -> Result<Unit> {

    override suspend fun invoke(conversationEntry: ConversationEntry): Result<Unit> {
        // A null isLocal counts as not local; a local sender gets an Error result, not a thrown
        // exception.
        if (conversationEntry.sender.isLocal == true) {
            return Result.Error(IllegalArgumentException("Sender cannot be the local participant"))
        }
        // Acknowledgement runs on the repository's cacheStore context.
        return withContext(repository.cacheStore) {
            repository.acknowledge(conversationEntry)
        }
    }
}
