/*
 * Sends conversation entries and pulls file attachments out of them. sendEntry first runs
 * processEntry with placeHolderUrl set to true and then hands the entry to a new
 * ConversationEntrySender. markAsSending instead records the Sending status through sendingClient
 * before the same hand-off. Both turn any Exception thrown along the way into Result.Error instead
 * of letting it escape.
 */
package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import kotlin.collections.emptyList

class ConversationEntryRepository(
    @JvmField val api: ChatSessionRepository,
    @JvmField val sessionProvider: SessionProvider,
    @JvmField val mapper: ConversationEntryMapper,
    @JvmField val sendingClient: EntryRepository,
    @JvmField val dispatcher: EntryDispatcher
) {
    /**
     * Sends an entry.
     *
     * @param entry the entry that will be sent.
     * @return a Result indicating a success or an error.
     */
    suspend fun sendEntry(entry: CoreConversationEntry): Result<Unit> {
        // Processing must finish before sending, so a failure in processEntry skips the send and
        // comes back as Result.Error.
        return try {
            processEntry(entry, true)

            ConversationEntrySender(entry, this, dispatcher).sendEntry()
        } catch (exception: Exception) {
            Result.Error(exception)
        }
    }

    /**
     * Updates a created entry to sending state and sends it.
     */
    suspend fun markAsSending(entry: ConversationEntry): Result<Unit> = try {
        // Unlike sendEntry, this path skips processEntry; the status change happens first, so a
        // failing mark prevents the send.
        sendingClient.mark(entry.entryId, ConversationEntryStatus.Sending)

        ConversationEntrySender(entry, this, dispatcher).sendEntry()
    } catch (exception: Exception) {
        Result.Error(exception)
    }

    /**
     * Runs EntryProcessingBlock through withContext with dispatcher; callers that omit the
     * arguments get placeHolderUrl false and an EntryCallbackLambda callback.
     */
    suspend fun processEntry(
        entry: ConversationEntry,
        placeHolderUrl: Boolean = false,
        callback: suspend () -> Unit = EntryCallbackLambda(1, null, 0)
    ) = withContext(dispatcher, EntryProcessingBlock(this, entry, callback, placeHolderUrl, null))

    /**
     * extractAttachments returns the attachments of an attachment format, at most one image for a
     * rich link and the images of a carousel. It returns an empty list for any other content or
     * for a payload that is not a Message.
     */
    companion object {
        /**
         * Retrieve the [FileAsset]s from the [ConversationEntry] based on its specific format.
         *
         * @receiver The conversation entry.
         * @return The [FileAsset]s from that entry.
         */
        @JvmStatic
        fun ConversationEntry.extractAttachments(): List<FileAsset> =
            when (val payload = payload) {
                is Message -> when (val content = payload.content) {
                    is StaticContentFormat.AttachmentsFormat -> content.attachments
                    is StaticContentFormat.RichLinkFormat -> listOfNotNull(content.image)
                    is ChoicesFormat.CarouselFormat -> content.images
                    else -> emptyList()
                }

                else -> emptyList()
            }
    }
}
