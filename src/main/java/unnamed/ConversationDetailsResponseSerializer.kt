/*
 * Converts ConversationDetailsResponse, an object with one nullable conversationDetails element,
 * to and from kotlinx.serialization formats. The descriptor names the element and links back to
 * this serializer, and childSerializers supplies the nullable element serializer. deserialize
 * reads element indices until the decoder reports the end, then builds the response. serialize
 * always writes the element, null or not.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.conversations.ConversationDetails
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

/**
 * Serializer for ConversationDetailsResponse under the serial name ConversationDetailsResponse, with a
 * single element, conversationDetails.
 */
object ConversationDetailsResponseSerializer :
    GeneratedSerializer<ConversationDetailsResponse> {
    override fun childSerializers(): Array<KSerializer<*>> {
        // The order of this array must match the element indices in descriptor.
        return arrayOf<KSerializer<*>>(
            ConversationDetailsSerializer.nullable
        )
    }

    /**
     * One element, added with optional set to false.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.velvizo.android.viatorql.dtos.conversations.ConversationDetailsResponse",
            this,
            1
        ).apply {
            addElement("conversationDetails", false)
        }

    override fun deserialize(decoder: Decoder): ConversationDetailsResponse {
        val descriptor: SerialDescriptor = this.descriptor
        // Every beginStructure here is paired with endStructure after the loop, which lets the
        // format finish the object.
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var j: Int
        // Bit 0 records that element 0 was decoded. The element is nullable, so the
        // constructor takes the value alone.
        var bitMask0 = 0
        var conversationDetails: ConversationDetails? = null
        var done = false
        while (!done) {
            // decodeElementIndex returns -1 when no elements remain, which ends the loop.
            j = composite.decodeElementIndex(descriptor)
            when (j) {
                -1 -> {
                    done = true
                }

                0 -> {
                    // The current value is passed in, so a repeated key decodes against the
                    // earlier result rather than starting fresh.
                    conversationDetails =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            ConversationDetailsSerializer,
                            conversationDetails
                        ) as ConversationDetails?
                    bitMask0 = bitMask0 or 0x00000001
                }

                else -> throw UnknownFieldException(j)
            }
        }
        composite.endStructure(descriptor)
        // If the element never appeared, conversationDetails is still null and the response gets
        // null.
        return ConversationDetailsResponse(conversationDetails)
    }

    override fun serialize(encoder: Encoder, value: ConversationDetailsResponse) {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // A null value goes through the nullable encoder path, so the element is written in either
        // case.
        composite.encodeNullableSerializableElement(
            descriptor,
            0,
            ConversationDetailsSerializer,
            value.conversationDetails
        )
        composite.endStructure(descriptor)
    }
}
