/*
 * Holds one conversation: its optional booking details, its status flags, its reference and its
 * list of messages. ConversationDetailsSerializer decodes it through the seen0 constructor and
 * encodes it through write$Self. The constructor's mask 0x1f requires all five elements, so a
 * payload with seen0 = 0x1b (element 2 absent) throws instead of leaving conversationReference
 * null. The booking details are nested as a ConversationBookingDetails, so its own element rules
 * apply inside element 0. Element order must stay identical across the constructor, the serializer
 * array and write$Self.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.conversations

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.ConversationDetailsSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Keep
@Serializable(with = ConversationDetailsSerializer::class)
data class ConversationDetails(

  val conversationBookingDetails: ConversationBookingDetails?,
  val active: Boolean,
  val conversationReference: String?,
  val hasMoreMessages: Boolean,
  val messages: List<Message>
)
{
    // Used by ConversationDetailsSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(seen0: Int, conversationBookingDetails: ConversationBookingDetails?, active: Boolean?, conversationReference: String?, hasMoreMessages: Boolean?, messages: List<*>?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        conversationBookingDetails = kotlin.run { if (0x1f != (seen0 and 0x1f)) throwMissingFieldException(seen0, 0x1f, ConversationDetailsSerializer.descriptor); conversationBookingDetails },
        active = active!!,
        conversationReference = conversationReference,
        hasMoreMessages = hasMoreMessages!!,
        messages = messages as List<Message>,
    )

    /**
     * Entry 0 comes from the serializer class and is not looked up by type, while the others are
     * looked up by type. PUBLICATION laziness may run a lambda more than once under contention,
     * but each entry keeps a single result.
     */
    companion object {
        // Element serializers in descriptor order, as ConversationDetailsSerializer reads them (it uses 4).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ConversationDetailsSerializer.childSerializers()[0] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Message>>() as KSerializer<Any> },
        )
        // Used by ConversationDetailsSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: ConversationDetails, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Every index used below must match the descriptor's element order. Entries 1 and 3
            // are never read, because both Booleans are written as primitives.
            val serializers = ConversationDetailsSerializer.childSerializers()
            // A null value for the booking details goes through the nullable call, so serializer 0
            // is only used when details are present.
            output.encodeNullableSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any>, self.conversationBookingDetails)
            // The flags are written with the primitive Boolean call, so they need no serializer
            // and no null check.
            output.encodeBooleanElement(serialDesc, 1, self.active)
            output.encodeNullableSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.conversationReference)
            output.encodeBooleanElement(serialDesc, 3, self.hasMoreMessages)
            // messages is non-null and always written, even when the list is empty. Each Message
            // is encoded by the list serializer from entry 4.
            output.encodeSerializableElement(serialDesc, 4, serializers[4] as KSerializer<Any>, self.messages)
        }
    }
}
