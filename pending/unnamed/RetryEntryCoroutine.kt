package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.util.logging.Level

/**
 * Retries a conversation entry through the conversation client when the entry supports it,
 * then logs the retry.
 */
class RetryEntryCoroutine(
    val entry: ConversationEntry,
    val retryManager: ChatFeedViewModel,
) {
  suspend operator fun invoke() {
    // Only a ReadConversationEntry is retried. Other entries go straight to logging.
    val readEntry = entry as? ReadConversationEntry
    if (readEntry != null) {
      val result = conversationClientOf(retryManager.client).retryUseCase.execute(Pair(readEntry, null))
      // A null result is dropped. The log line below runs in every case.
      if (result != null) {
        retryManager.handleOnResult(result)
      }
    }
    retryManager.logger.log(Level.INFO, "Retry Entry: $entry")
  }
}
