/*
 * Models the payload each conversation entry type carries, as a sealed hierarchy, so a `when` over
 * EntryPayload must name every subclass or use an else branch. Every subclass takes its id as its
 * first constructor parameter and hands one fixed ConversationEntryType to the base constructor,
 * which seeds serializableEntryType. Most subclasses are marked for Moshi's generated adapters;
 * MessagePayload, TypingStoppedIndicatorPayload and UnknownEntryPayload are not. Fields named
 * conversationId travel in JSON as "conversationIdentifier".
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.context.SessionContext
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.progressIndicators.ProgressIndicator
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenMessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * What a conversation entry carries, one class per entry type. [serializableEntryType] is the
 * entry type written under "entryType"; each payload starts with its own type.
 */
public sealed class EntryPayload(entryType: ConversationEntryType) {
    /**
     * Abstract here and supplied by each subclass as its first constructor parameter, so every
     * payload has an id whatever its type.
     */
    public abstract val id: String

    /**
     * A stored var rather than an abstract getter, so it can be reassigned after construction and
     * then no longer match the subclass's own type; nothing in these classes reassigns it.
     */
    public var serializableEntryType: ConversationEntryType = entryType

    /** A message; [content] and [reply] are those of [abstractMessage]. */
    public class MessagePayload(
        override val id: String,
        public val abstractMessage: Message,
        public val messageReason: MessageReason? = null,
        public val identifier: String? = null,
        public val wasRevised: Boolean? = null,
    ) : EntryPayload(ConversationEntryType.Message) {
        /**
         * Read through abstractMessage on every access, so it always matches the wrapped message;
         * the concrete format depends on which Message class that is.
         */
        public val content: MessageFormat
            get() = abstractMessage.content

        /**
         * Null when no message has answered the wrapped one.
         */
        public val reply: Message?
            get() = abstractMessage.reply
    }

    /**
     * Carries the replacement for an earlier message; the generated adapter needs both fields
     * present when decoding.
     */
    @JsonClass(generateAdapter = true)
    public class MessageUpdatedPayload(
        override val id: String,
        public val updatedMessage: Message,
    ) : EntryPayload(ConversationEntryType.MessageUpdated)

    /**
     * A var, so the list of joins and leaves can be replaced after decoding without building a new
     * payload.
     */
    @JsonClass(generateAdapter = true)
    public class ParticipantChangedPayload(
        override val id: String,
        public var entries: List<ParticipantChangedEntry>,
    ) : EntryPayload(ConversationEntryType.ParticipantChanged)

    /** A routing result; [isEwtAvailable] tells whether [estimatedWaitTime] holds an estimate. */
    @JsonClass(generateAdapter = true)
    public class RoutingResultPayload(
        override val id: String,
        public val recordId: String? = null,
        public val failureType: RoutingFailureType,
        public val routingType: RoutingType,
        public val failureReason: String? = null,
        public val estimatedWaitTime: EstimatedWaitTime? = null,
    ) : EntryPayload(ConversationEntryType.RoutingResult) {
        /**
         * Computed once at construction and not recomputed later. For example, estimatedWaitTime
         * null gives false, an estimate with null seconds gives false, and an estimate of 120
         * seconds gives true.
         */
        public var isEwtAvailable: Boolean = estimatedWaitTime?.estimatedWaitTimeInSeconds != null
    }

    /**
     * Carries only the kind of routing work, with no failure or wait details.
     */
    @JsonClass(generateAdapter = true)
    public class RoutingWorkResultPayload(
        override val id: String,
        public val workType: RoutingWorkType,
    ) : EntryPayload(ConversationEntryType.RoutingWorkResult)

    /**
     * Only the fields with defaults may be missing when decoding: a session that has not ended has
     * no end time, end role or previous status, while sessionStartTime and both identifiers must
     * be present.
     */
    @JsonClass(generateAdapter = true)
    public class SessionStatusChangedPayload(
        override val id: String,
        public val sessionId: String,
        public val channelAddressIdentifier: String,
        @Json(name = "conversationIdentifier") public val conversationId: UUID,
        public val sessionStatus: SessionStatus,
        public val sessionStartTime: Long,
        public val sessionStatusPrev: SessionStatus? = null,
        public val sessionEndTime: Long? = null,
        public val sessionEndedByRole: String? = null,
    ) : EntryPayload(ConversationEntryType.SessionStatusChanged)

    /**
     * Wraps the session's context variables; Message classes carry lists of these payloads in
     * their context field.
     */
    @JsonClass(generateAdapter = true)
    public class SessionContextPayload(
        override val id: String,
        public val sessionContext: SessionContext,
    ) : EntryPayload(ConversationEntryType.SessionContext)

    /** A chunk of a streamed message; [relatedTokens] are the chunks stored with it, in order. */
    @JsonClass(generateAdapter = true)
    public class StreamingTokenPayload(
        override val id: String,
        public val streamingToken: StreamingToken,
        public val relatedTokens: List<StreamingToken>? = null,
    ) : EntryPayload(ConversationEntryType.StreamingToken) {
        /** The text streamed so far: the text chunks of [relatedTokens] (or of the one token) joined in order. */
        public val text: String
            get() = (relatedTokens ?: listOf(streamingToken)).joinToString("") { token ->
                ((token as? StreamingToken.MessageStreamingToken)?.token as? StreamingTokenMessageFormat.StreamingTextFormat)
                    ?.text
                    .orEmpty()
            }
    }

    /**
     * Wraps one progress indicator as its own entry, apart from any message.
     */
    @JsonClass(generateAdapter = true)
    public class ProgressIndicatorPayload(
        override val id: String,
        public val progressIndicator: ProgressIndicator,
    ) : EntryPayload(ConversationEntryType.ProgressIndicator)

    /**
     * position is the place in the routing queue; the two identifiers name the pending routing and
     * the work item it belongs to.
     */
    @JsonClass(generateAdapter = true)
    public class QueuePositionPayload(
        override val id: String,
        public val pendingServiceRoutingId: String,
        public val workItemId: String,
        public val position: Int,
    ) : EntryPayload(ConversationEntryType.QueuePosition)

    /**
     * startedTimestamp marks when typing began, which lets a reader tell how long the indicator
     * has been showing.
     */
    @JsonClass(generateAdapter = true)
    public class TypingIndicatorPayload(
        override val id: String,
        public val startedTimestamp: Long,
    ) : EntryPayload(ConversationEntryType.TypingIndicator)

    /**
     * Unlike the stopped indicator below, this one also carries the time it was raised.
     */
    @JsonClass(generateAdapter = true)
    public class TypingStartedIndicatorPayload(
        override val id: String,
        public val timestamp: Long,
    ) : EntryPayload(ConversationEntryType.TypingStartedIndicator)

    /**
     * Has no fields beyond its id, and no generated-adapter annotation.
     */
    public class TypingStoppedIndicatorPayload(
        override val id: String,
    ) : EntryPayload(ConversationEntryType.TypingStoppedIndicator)

    /**
     * acknowledgedConversationEntryIdentifier names the entry this receipt is for; it has the same
     * fields as AcknowledgeReadPayload and differs only in its entry type.
     */
    @JsonClass(generateAdapter = true)
    public class AcknowledgeDeliveryPayload(
        override val id: String,
        public val acknowledgedConversationEntryIdentifier: String,
        public val acknowledgementTimestamp: Long,
    ) : EntryPayload(ConversationEntryType.DeliveryAcknowledgement)

    /**
     * Same fields as the delivery receipt; only the entry type passed to the base class tells the
     * two apart.
     */
    @JsonClass(generateAdapter = true)
    public class AcknowledgeReadPayload(
        override val id: String,
        public val acknowledgedConversationEntryIdentifier: String,
        public val acknowledgementTimestamp: Long,
    ) : EntryPayload(ConversationEntryType.ReadAcknowledgement)

    /**
     * The conversation id travels under "conversationIdentifier", the same name
     * SessionStatusChangedPayload uses.
     */
    @JsonClass(generateAdapter = true)
    public class CloseConversationPayload(
        override val id: String,
        @Json(name = "conversationIdentifier") public val conversationId: UUID,
    ) : EntryPayload(ConversationEntryType.CloseConversation)

    /** An entry of a type this SDK does not know. */
    public class UnknownEntryPayload(
        override val id: String,
    ) : EntryPayload(ConversationEntryType.UnknownEntry)
}
