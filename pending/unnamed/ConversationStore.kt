/*
 * Reads and writes conversations and their entries in the Room database, tagging new conversations
 * with the store's developer name. Reads load a conversation or entry page with its related rows
 * and map it into core domain types. Creation builds the domain object, inserts its
 * representation, then upserts any pre-chat fields in a second transaction. Transcript updates
 * write a timestamp only for message and participant-change entries.
 */
package unnamed

import android.content.Context
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.Date
import java.util.UUID

/**
 * Room-backed implementation of [ConversationDataSource].
 */
class ConversationStore(
  private val context: Context,
  private val orgId: String,
  private val esDeveloperName: String
) : ConversationDataSource {

  /**
   * A getter rather than a stored value, so every access obtains the database from the context
   * again.
   */
  private val db: CoreDatabase
    get() = CoreDatabase.l.c(context)

  override suspend fun getConversationBy(conversationId: UUID): CoreConversation? =
    db.C().getConversationWithRelated(conversationId)?.toCoreConversation()

  /**
   * Yields null if the conversation, its inbound high-watermark entry or that entry's nested
   * conversation entry is missing.
   */
  override suspend fun getConversationIdentifierForConversation(conversationId: UUID): ConversationIdentifier? =
    db.C().getConversationWithRelated(conversationId)?.inboundHighWatermarkEntry?.conversationEntry?.conversationIdentifier

  /**
   * Long.MAX_VALUE is passed as the first query argument, and each returned row is mapped to a
   * core entry.
   */
  override suspend fun getPage(itemCount: Int, conversationId: UUID): List<CoreConversationEntry> =
    mapList(
      db.C().getConversationEntriesWithRelatedPage(Long.MAX_VALUE, conversationId, itemCount)
    ) { it.toCoreConversationEntry() }

  override suspend fun createConversation(
    conversationId: UUID,
    routingAttributes: List<RoutingAttribute>?,
    preChatFields: List<PreChatField>?,
    termsAndConditions: TermsAndConditions?
  ): CoreConversation {
    val conversation = CoreConversation(
      identifier = conversationId,
      esDeveloperName = esDeveloperName,
      routingAttributes = routingAttributes,
      createdTimestamp = Date().time.takeIf { preChatFields != null || termsAndConditions != null },
      preChatFields = preChatFields,
      termsAndConditions = termsAndConditions
    )
    withTransaction(db) {
      db.C().insertConversations(listOf(conversation.toConversationRepresentation()))
    }
    // Pre-chat fields are written only when non-null, in a separate transaction after the
    // conversation insert; an empty list still triggers the upsert.
    conversation.preChatFields?.let { fields ->
      val conversationIdentifier = conversation.identifier
      withTransaction(db) {
        db.C().upsertPreChatFields(conversationIdentifier, fields)
      }
    }
    return conversation
  }

  override suspend fun updateTranscriptedEntry(conversationId: UUID, entry: CoreConversationEntry): Int {
    // An entry without a transcripted timestamp returns 0 and never touches the database; other
    // payload types also return 0.
    val transcriptedTimestamp = entry.transcriptedTimestamp ?: return 0
    // Only message and participant-change entries move the transcripted timestamp.
    return when (entry.payload) {
      is EntryPayload.MessagePayload, is EntryPayload.ParticipantChangedPayload ->
        withTransaction(db) {
          db.C().updateTranscriptedTimestamp(conversationId, transcriptedTimestamp)
        }
      else -> 0
    }
  }
}
