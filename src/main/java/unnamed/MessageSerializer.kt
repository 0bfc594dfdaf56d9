/*
 * Converts Message to and from kotlinx.serialization formats as a seven-element structure. The
 * descriptor fixes each field's index, and childSerializers gives one serializer per index in the
 * same order. deserialize reads elements by index into locals and records which ones arrived in a
 * bit mask. serialize hands the writing to Message's own write$Self.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import com.velvizo.android.viatorql.dtos.conversations.AuthorType
import com.velvizo.android.viatorql.dtos.conversations.Message
import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MessageSerializer : GeneratedSerializer<Message> {
    /**
     * Registers the element names in index order, all marked non-optional; these indices must
     * match the when branches in deserialize and the childSerializers array.
     */
    override val descriptor: SerialDescriptor =

        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.conversations.Message", this, 7).apply {
            addElement("authorName", false)
            addElement("authorType", false)
            addElement("createdTime", false)
            addElement("messageReference", false)
            addElement("text", false)
            addElement("unread", false)
            addElement("attachments", false)
        }

    /**
     * Slots 1 and 6 come from Message's lazily created serializers, so the author type and
     * attachment list use whatever serializers Message declares; the other slots use fixed string,
     * date-time and boolean serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = Message.`$childSerializers`
        return arrayOf(
            String.serializer(),
            lazySerializers[1].value,
            OffsetDateTimeSerializer,
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            lazySerializers[6].value
        )
    }

    override fun deserialize(decoder: Decoder): Message {
        val descriptor = this.descriptor

        val decodingResult = decoder.beginStructure(descriptor)
        val lazySerializers = Message.`$childSerializers`
        // Bit i is set when element i is decoded: input holding only authorName and text gives 1
        // or 16 = 17, and all seven elements give 127.
        var seenFields = 0
        var authorName: String? = null
        var authorType: AuthorType? = null
        var createdTime: OffsetDateTime? = null
        var messageReference: String? = null
        var text: String? = null
        var unread = false
        var attachments: List<Any?>? = null
        var hasMoreElements = true
        while (hasMoreElements) {
            // Elements can arrive in any order, and -1 means the structure has no more elements.
            when (val decodeElementIndex = decodingResult.decodeElementIndex(descriptor)) {
                -1 -> hasMoreElements = false
                0 -> {
                    authorName = decodingResult.decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 1
                }
                1 -> {
                    // The value decoded so far is passed back as the previous value, so a repeated
                    // key reaches the serializer with the earlier result.
                    authorType = decodingResult.decodeSerializableElement(
                        descriptor,
                        1,
                        lazySerializers[1].value as KSerializer<AuthorType>,
                        authorType
                    )
                    seenFields = seenFields or 2
                }
                2 -> {
                    createdTime =
                        decodingResult.decodeSerializableElement(descriptor, 2, OffsetDateTimeSerializer, createdTime)
                    seenFields = seenFields or 4
                }
                3 -> {
                    messageReference = decodingResult.decodeStringElement(descriptor, 3)
                    seenFields = seenFields or 8
                }
                4 -> {
                    text = decodingResult.decodeStringElement(descriptor, 4)
                    seenFields = seenFields or 16
                }
                5 -> {
                    unread = decodingResult.decodeBooleanElement(descriptor, 5)
                    seenFields = seenFields or 32
                }
                6 -> {
                    attachments = decodingResult.decodeSerializableElement(
                        descriptor,
                        6,
                        lazySerializers[6].value as KSerializer<List<Any?>>,
                        attachments
                    )
                    seenFields = seenFields or 64
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // Must follow the loop so that the decoder closes the structure before the Message is
        // built.
        decodingResult.endStructure(descriptor)

        // The mask goes to Message along with the fields, so Message receives which elements were
        // present; unread stays false when it is absent.
        return Message(seenFields, authorName, authorType, createdTime,
            messageReference, text, unread, attachments, null)
    }

    override fun serialize(encoder: Encoder, value: Message) {
        val descriptor = this.descriptor

        // Field writing is delegated to write$Self, which must sit between beginStructure and
        // endStructure.
        val beginStructure = encoder.beginStructure(descriptor)
        Message.`write$Self`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }
}
