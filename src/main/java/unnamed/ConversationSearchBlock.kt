package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.getMessage
import kotlin.coroutines.Continuation

/**
 * The conversation view model's search (SuspendBlock built with mode 3, kind 5), combining the
 * query with the chat feed's paging state: the texts of the feed's messages that hold the query,
 * ignoring case, each once; a blank query finds nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun SuspendBlock(mode: Int, completion: Continuation<*>?, kind: Int): suspend (Any?, Any?) -> Any? = { query, paging ->
    val text = (query as String).trim()
    if (text.isEmpty()) {
        emptyList<String>()
    } else {
        (paging as ChatFeedPagingState).itemSnapshotList?.items.orEmpty()
            .filterIsInstance<ConversationEntry>()
            .mapNotNull { (it.getMessage()?.content as? StaticContentFormat.TextFormat)?.text }
            .filter { it.contains(text, ignoreCase = true) }
            .distinct()
    }
}
