/*
 * Holds one conversation message and connects it to MessageSerializer: decoding ends in the
 * secondary constructor, and encoding goes through write$Self. Elements are indexed 0 to 6, from
 * authorName to attachments, and that order must match across the descriptor, $childSerializers,
 * the seen0 mask and write$Self. The mask 0x7f covers bits 0 to 6, so all seven elements are
 * required. For example, seen0 0x5f lacks bit 5 (unread) and throws. The check runs inside the
 * first argument, so it fires before any of the !! below. The file-level opt-in permits the
 * internal serialization API calls used here.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.conversations

import androidx.annotation.Keep
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.MessageSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Keep stops code shrinking from removing or renaming the class and its members, so
 * MessageSerializer can still reach the constructor and companion.
 */
@Keep
@Serializable(with = MessageSerializer::class)
data class Message(
    val authorName: String,
    val authorType: AuthorType,

    @Serializable(with = OffsetDateTimeSerializer::class)
    val createdTime: OffsetDateTime,

    val messageReference: String,
    val text: String,
    val unread: Boolean,
    val attachments: List<Attachment>,
)
{
    // Used by MessageSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(seen0: Int, authorName: String?, authorType: AuthorType?, createdTime: OffsetDateTime?, messageReference: String?, text: String?, unread: Boolean?, attachments: List<*>?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        authorName = kotlin.run { if (0x7f != (seen0 and 0x7f)) throwMissingFieldException(seen0, 0x7f, MessageSerializer.descriptor); authorName!! },
        authorType = authorType!!,
        createdTime = createdTime!!,
        messageReference = messageReference!!,
        text = text!!,
        unread = unread!!,
        attachments = attachments as List<Attachment>,
    )

    /**
     * Index 2 of $childSerializers takes its serializer from MessageSerializer rather than looking
     * one up by type, because createdTime uses OffsetDateTimeSerializer. PUBLICATION lets
     * concurrent threads each build a serializer, and the first one published is kept.
     */
    companion object {
        // Element serializers in descriptor order, as MessageSerializer reads them (it uses 1, 6).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<AuthorType>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { MessageSerializer.childSerializers()[2] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Attachment>>() as KSerializer<Any> },
        )
        // Used by MessageSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: Message, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // The array is fetched once per call. Only indices 1, 2 and 6 are read from it,
            // because the strings and the boolean go through the primitive encode methods.
            val serializers = MessageSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.authorName)
            output.encodeSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.authorType)
            output.encodeSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.createdTime)
            output.encodeStringElement(serialDesc, 3, self.messageReference)
            output.encodeStringElement(serialDesc, 4, self.text)
            output.encodeBooleanElement(serialDesc, 5, self.unread)
            // Attachments is written last, as index 6, matching bit 6 of the seen0 mask that the
            // decoding constructor checks.
            output.encodeSerializableElement(serialDesc, 6, serializers[6] as KSerializer<Any>, self.attachments)
        }
    }
}
