/*
 * Serializer for a response with one nullable string field. Decoding loops over element indices
 * until the decoder reports the structure is finished, then builds the response from the collected
 * value and a bitmask of which fields appeared. Encoding always writes the field, even when it is
 * null.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.conversations.MarkConversationAsReadByTravellerResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object MarkConversationAsReadByTravellerResponseSerializer : GeneratedSerializer<MarkConversationAsReadByTravellerResponse> {
    /**
     * Declares a single element at index 0, flagged as not optional; the element count of 1 must
     * match the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.conversations.MarkConversationAsReadByTravellerResponse", this, 1).apply {
        addElement("conversationReference", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer().nullable)

    override fun deserialize(decoder: Decoder): MarkConversationAsReadByTravellerResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var conversationReference: String? = null
        var isUnknown = true
        var seenFields = 0
        while (isUnknown) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is the end-of-structure marker (CompositeDecoder.DECODE_DONE); any other index
            // besides 0 is rejected.
            if (decodeElementIndex == -1) {
                isUnknown = false
            } else if (decodeElementIndex != 0) {
                throw UnknownFieldException(decodeElementIndex)
            } else {
                // A repeated key decodes again and overwrites the earlier value; bit 0 marks the
                // field as present, so the mask is 1 after any occurrence and 0 if the key never
                // came.
                conversationReference = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), conversationReference)
                seenFields = seenFields or 0x00000001
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The presence mask goes first, ahead of the field value.
        return MarkConversationAsReadByTravellerResponse(seenFields, conversationReference)
    }

    override fun serialize(
        encoder: Encoder,
        value: MarkConversationAsReadByTravellerResponse,
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.conversationReference)
        compositeEncoder.endStructure(descriptor)
    }
}
