package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A message of a conversation entry, one class per kind of content. [inReplyToMessageId] names
 * the message this one answers; [reply] is the message that answered this one, when there is one.
 */
public sealed interface Message {
    public val id: String
    public val inReplyToMessageId: String?
    public val content: MessageFormat
    public val reply: Message?

    /** The kinds of message, as the entry store names them. */
    public enum class ConversationEntryMessageType {
        StaticContentMessage,
        ChoicesMessage,
        ChoicesResponseMessage,
        FormMessage,
        FormResponseMessage,
        StreamingToken,
    }

    public class StaticContentMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: StaticContentFormat,
        override val reply: Message? = null,
        public val channelAddressIdentifier: String? = null,
        public val routingAttributes: Map<String, Any?>? = null,
        public val language: String? = null,
        public val context: List<EntryPayload.SessionContextPayload>? = null,
    ) : Message {
        public var isNewMessagingSession: Boolean? = null
    }

    /**
     * The choices offered to the user, sent under "choices". [context] and the routing fields go
     * with a message that opens a session; [isNewMessagingSession] is set after construction.
     */
    @JsonClass(generateAdapter = true)
    public class ChoicesMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        @Json(name = "choices") override val content: ChoicesFormat,
        override val reply: Message? = null,
        public val channelAddressIdentifier: String? = null,
        public val routingAttributes: Map<String, Any?>? = null,
        public val language: String? = null,
        public val context: List<EntryPayload.SessionContextPayload>? = null,
    ) : Message {
        public var isNewMessagingSession: Boolean? = null
    }

    /** The user's answer to a choices message, sent under "choicesResponse". */
    @JsonClass(generateAdapter = true)
    public class ChoicesResponseMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        @Json(name = "choicesResponse") override val content: ChoicesResponseFormat,
        override val reply: Message? = null,
        public val channelAddressIdentifier: String? = null,
        public val routingAttributes: Map<String, Any?>? = null,
        public val language: String? = null,
        public val context: List<EntryPayload.SessionContextPayload>? = null,
    ) : Message {
        public var isNewMessagingSession: Boolean? = null
    }

    /** A form for the user to fill in, sent under "form". */
    @JsonClass(generateAdapter = true)
    public class FormMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        @Json(name = "form") override val content: FormFormat,
        override val reply: Message? = null,
        public val channelAddressIdentifier: String? = null,
        public val routingAttributes: Map<String, Any?>? = null,
        public val language: String? = null,
        public val context: List<EntryPayload.SessionContextPayload>? = null,
    ) : Message {
        public var isNewMessagingSession: Boolean? = null
    }

    public class FormResponseMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: FormResponseFormat,
        override val reply: Message? = null,
        public val channelAddressIdentifier: String? = null,
        public val routingAttributes: Map<String, Any?>? = null,
        public val language: String? = null,
        public val context: List<EntryPayload.SessionContextPayload>? = null,
    ) : Message {
        public var isNewMessagingSession: Boolean? = null
    }
}
