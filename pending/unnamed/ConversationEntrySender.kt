package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry

import java.util.concurrent.CancellationException
import java.util.logging.Logger

abstract class ConversationEntrySender(
  val ioDispatcher: CoroutineDispatcher3,
) {

  val logger: Logger = Logger.getLogger("z3")

  abstract suspend fun handleError(exception: Exception)

  companion object {
    @JvmStatic
    suspend fun markEntrySent(sender: FileAssetOwner): ConversationEntry {
      return CoreConversationEntry(sender.createEntry()).copy(
        status = ConversationEntryStatus.Sent,
      )
    }

    // Runs on the sender's IO dispatcher. Any Exception goes to handleError first and is then
    // returned as Result.Error, not thrown.
    // Instead, cancellation is now rethrown, not handled.
    @JvmStatic
    suspend fun sendEntry(sender: FileAssetOwner): Result<ConversationEntry> {
      return try {
        CoroutineRunner.withDispatcher(sender.ioDispatcher, SendEntryBlock(sender, null))
      } catch (exception: CancellationException) {
        throw exception
      } catch (exception: Exception) {
        sender.handleError(exception)
        return Result.Error(exception)
      }
    }
  }
}
