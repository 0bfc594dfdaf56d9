/*
 * Serializes ResponseDelta as a structure named response_delta with one required element, data,
 * handled by ResponseDeltaDataSerializer. While decoding, a bitmask records which elements
 * arrived, and it is passed to the constructor as seen1.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
object ResponseDeltaSerializer : GeneratedSerializer<ResponseDelta> {
    /**
     * The false flag marks element 0 as required, so index 0, bit 0 and the data field all refer
     * to the same thing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("response_delta", this, 1).apply {
        addElement("data", false)
    }

    /**
     * The position of each entry in this array must match its element index in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ResponseDeltaDataSerializer
        )
    }

    override fun deserialize(decoder: Decoder): ResponseDelta {
        var bitMask = 0
        var data: ResponseDeltaData? = null
        val input = decoder.beginStructure(descriptor)
        // Elements may arrive in any order. The loop ends on DECODE_DONE, and any index other than
        // 0 throws UnknownFieldException.
        mainLoop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@mainLoop
                }
                0 -> {
                    data = input.decodeSerializableElement(descriptor, 0, ResponseDeltaDataSerializer, data)
                    // If data never arrives, bitMask stays 0 and data stays null, and both reach
                    // the constructor unchanged.
                    bitMask = bitMask or (1 shl 0)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return ResponseDelta(seen1 = bitMask, data = data)
    }

    override fun serialize(encoder: Encoder, value: ResponseDelta) {
        val output = encoder.beginStructure(descriptor)
        // value.data is always written as element 0, with no check for a default value.
        output.encodeSerializableElement(descriptor, 0, ResponseDeltaDataSerializer, value.data)
        output.endStructure(descriptor)
    }
}
