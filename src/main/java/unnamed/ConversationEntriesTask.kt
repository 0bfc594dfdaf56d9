package unnamed

import com.salesforce.android.smi.core.ConversationEntryStore
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The flow block the chat feed view model builds its entries flow from (FlowFromBlock): the
 * entries of conversation [conversationId] that [entryRepository] holds, as they change.
 */
class ConversationEntriesTask(
    private val entryRepository: ConversationEntryStore,
    private val conversationId: UUID,
    completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(entryRepository.conversationEntries(conversationId))
    }
}
