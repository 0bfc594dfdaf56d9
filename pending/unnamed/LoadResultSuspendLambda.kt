/*
 * Emits Loading first, then stops with any non-success result of resolveConversation; on success
 * it queries the stored records for the conversation with Long.MAX_VALUE and forwards them through
 * the wrapping collectors.
 */
package unnamed

import com.salesforce.android.smi.common.api.Result
import java.util.UUID

internal suspend fun PreChatManager.loadResult(
  collector: kotlinx.coroutines.flow.FlowCollector<Result<*>>,
  conversationId: UUID
) {
  collector.emit(Result.Loading)

  val result = resolveConversation(conversationId)
  if (result !is Result.Success) {
    collector.emit(result)
    return
  }

  val records = (api as ConversationStore).storage().queries().createDatabaseRecords(
    conversationId,
    Long.MAX_VALUE,
  )
  // Check the collector first, then forward every record through the wrapping collectors.
  CollectorChecks.ensureActive(collector)
  records.collect(CollectorForwarder(CollectorRelay(CollectorBridge(collector, 17), 14), 14))
}
