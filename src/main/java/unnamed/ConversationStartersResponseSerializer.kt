/*
 * Reads and writes ConversationStartersResponse as a structure with one element, messages, using
 * the element serializer the class provides at index 0. deserialize loops over element indexes
 * until the decoder signals the end, recording each field it sees in a bit mask that goes to the
 * constructor along with the value. serialize writes messages unconditionally, even when it is
 * null.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

internal object ConversationStartersResponseSerializer : GeneratedSerializer<ConversationStartersResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.velvizo.android.aiassistant.data.dtos.NimbusConversationStartersResponse",
            this,
            1
        ).apply {
        // false marks messages as not optional in the descriptor.
        addElement(
            "messages",
            false
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    ConversationStartersResponse.childSerializers[0].value
    )

    override fun deserialize(decoder: Decoder): ConversationStartersResponse {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = ConversationStartersResponse.childSerializers
        var messages: List<*>? = null
        // Bit 0 is set once messages is decoded: input containing messages gives a mask of 1, and
        // input without it gives 0.
        var bitMask0: Int = 0
        var shouldDecodeElement = true
        while (shouldDecodeElement) {
            // -1 is CompositeDecoder.DECODE_DONE, and any index other than 0 throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> {
                    shouldDecodeElement = false
                }
                0 -> {
                    // The earlier value is passed in, so a repeated messages key is decoded with
                    // the previous result available.
                    messages = input.decodeSerializableElement(
                        descriptor,
                        0,
                        childSerializers[0].value,
                        messages
                    ) as List<*>?
                    bitMask0 = bitMask0 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        return ConversationStartersResponse(
            bitMask0,
            messages
        )
    }

    override fun serialize(encoder: Encoder, value: ConversationStartersResponse) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers = ConversationStartersResponse.childSerializers
        output.encodeSerializableElement(
            descriptor,
            0,
            childSerializers[0].value,
            value.messages
        )

        output.endStructure(descriptor)
    }
}
