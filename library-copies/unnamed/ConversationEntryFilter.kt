// Library copy of the Salesforce in-app messaging SDK's acknowledgement filter (skips entries older than the stored timestamp); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

class ConversationEntryFilter(
    private val repository: ConversationEntryAcknowledger,
    private val entry: ConversationEntry
) {
    suspend fun filter(): Result<*> {
        // The stored value must be a Long or null, or the cast throws. With no stored value,
        // nothing is skipped.
        val storedTimestamp = (repository.settings as ConversationStore).loadConversationValue(entry.conversationId) as Long?
        // Entries older than the stored timestamp are skipped.
        return if (storedTimestamp != null && entry.timestamp < storedTimestamp)
            // An entry whose timestamp equals the stored one is still acknowledged, because the
            // comparison is strict.
            Result.Empty
        else
            repository.acknowledgeEntry(entry)
    }
}
