/*
 * Converts a Conversation to and from an 11-element structure. Deserializing reads elements in
 * whatever order the decoder yields them, keeps each in a local and sets a presence bit, then
 * passes the bit mask and all values to Conversation's generated constructor. Serializing opens a
 * structure and delegates the field writing to Conversation's write$Self. Element indices in the
 * descriptor, in childSerializers and in the decode branches must stay aligned, since each index
 * selects both a name and a serializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import com.velvizo.android.viatorql.dtos.conversations.Conversation
import java.time.OffsetDateTime
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object ConversationSerializer : GeneratedSerializer<Conversation> {
    /**
     * Passing this lets the descriptor obtain child serializers from this object; 11 must equal
     * the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.conversations.Conversation",
        this,
        11
    ).apply {
        // The false flag declares each element non-optional, so none is marked as having a
        // default.
        addElement("text", false)
        addElement("unread", false)
        addElement("conversationReference", false)
        addElement("messageReference", false)
        addElement("createdTime", false)
        addElement("url", false)
        addElement("active", false)
        addElement("bookingId", false)
        addElement("bookingImage", false)
        addElement("bookingTitle", false)
        addElement("supplierId", false)
    }

    /**
     * One serializer per descriptor index, in the same order; the nullable wrappers at indices 5,
     * 7, 9 and 10 match the nullable decode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer, BooleanSerializer, StringSerializer, StringSerializer,
            OffsetDateTimeSerializer, StringSerializer.nullable, BooleanSerializer,
            StringSerializer.nullable,
            Conversation.`$childSerializers`[8].value,
            StringSerializer.nullable, StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): Conversation {
        val yk = decoder.beginStructure(descriptor)
        // bit mask of the elements read, checked by the generated constructor
        var seen = 0
        // Placeholders until read; the current value of each object field is passed to its decode
        // call as the previous value.
        var text: String? = null; var unread = false; var conversationReference: String? = null
        var messageReference: String? = null; var createdTime: OffsetDateTime? = null; var url: String? = null
        var active = false; var bookingId: String? = null; var bookingImage: List<String?>? = null
        var bookingTitle: String? = null; var supplierId: String? = null
        // Each index sets bit 1 shl index, so index 4 sets 0x10 and reading all eleven elements
        // gives 0x7FF.
        loop@ while (true) {
            when (val w = yk.decodeElementIndex(descriptor)) {
                0 -> {
                    text = yk.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }

                1 -> {
                    unread = yk.decodeBooleanElement(descriptor, 1)
                    seen = seen or 0x2
                }

                2 -> {
                    conversationReference = yk.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }

                3 -> {
                    messageReference = yk.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }

                4 -> {
                    createdTime = yk.decodeSerializableElement(descriptor, 4, OffsetDateTimeSerializer, createdTime)
                    seen = seen or 0x10
                }

                5 -> {
                    // The nullable variant accepts an explicit null from the input, unlike the
                    // call for createdTime.
                    url = yk.decodeNullableSerializableElement(descriptor, 5, StringSerializer, url)
                    seen = seen or 0x20
                }

                6 -> {
                    active = yk.decodeBooleanElement(descriptor, 6)
                    seen = seen or 0x40
                }

                7 -> {
                    bookingId = yk.decodeNullableSerializableElement(descriptor, 7, StringSerializer, bookingId)
                    seen = seen or 0x80
                }

                8 -> {
                    @Suppress("UNCHECKED_CAST")
                    bookingImage = yk.decodeSerializableElement(descriptor, 8, Conversation.`$childSerializers`[8].value as KSerializer<List<String?>>, bookingImage)
                    seen = seen or 0x100
                }

                9 -> {
                    bookingTitle = yk.decodeNullableSerializableElement(descriptor, 9, StringSerializer, bookingTitle)
                    seen = seen or 0x200
                }

                10 -> {
                    supplierId = yk.decodeNullableSerializableElement(descriptor, 10, StringSerializer, supplierId)
                    seen = seen or 0x400
                }

                -1 -> break@loop

                else -> throw UnknownFieldException(w)
            }
        }
        // Called only once the decoder reports -1, closing the structure opened by beginStructure.
        yk.endStructure(descriptor)

        // The mask goes first so the constructor can tell which fields the input actually
        // contained.
        return Conversation(
            seen, text, unread, conversationReference, messageReference, createdTime,
            url, active, bookingId, bookingImage, bookingTitle, supplierId, null)
    }

    override fun serialize(encoder: Encoder, value: Conversation) {
        val yk = encoder.beginStructure(descriptor)
        // Fields are written between beginStructure and endStructure on the same encoder and
        // descriptor.
        Conversation.`write$Self`(value, yk, descriptor)
        yk.endStructure(descriptor)
    }
}
