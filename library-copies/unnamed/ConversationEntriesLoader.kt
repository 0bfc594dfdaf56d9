// Library copy of the Salesforce in-app messaging SDK's conversation entries flow (Loading, then the entries combined with the live source); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.common.api.Result
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * Emits [Result.Loading] first, then the conversation's entries
 * combined with the live source.
 */
internal class ConversationEntriesLoader(
    private val dependencies: ConversationDependencies,
    private val conversationId: UUID
) : suspend (FlowCollector<Result<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<*>>) {
        val scope = CoroutineUtils.createScope(coroutineContext)
        // Loading is emitted before any repository or network work, so collectors always see it
        // first.
        collector.emit(Result.Loading)

        // Throws ClassCastException if entryRepository does not implement ConversationDataSource.
        val dataSource = dependencies.entryRepository as ConversationDataSource

        val request = ConversationEntriesRequest(
            conversationId,
            dependencies.api::getConversationEntries,
            dataSource
        )

        // combine emits nothing until both flows have emitted once, then re-merges whenever either
        // emits.
        collector.emitAll(
            combine(
                ConversationEntriesFlow(request),
                dependencies.sources.flowSource
            ) { entries, source ->
                dependencies.mergeEntries(entries, source, scope)
            }
        )
    }
}
