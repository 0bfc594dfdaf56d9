// Library copy of the Salesforce in-app messaging SDK's chat feed retry-entry block ("Retry Entry: " log); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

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
