/*
 * Serializes CustomerMessageData as a structure named com.inmobile.sse.models.CustomerMessageData
 * with a string contentType and a nested ConfirmationData. Decoding reads elements in any order
 * until the decoder reports the end, records which ones appeared in a bitmask, and passes that
 * mask to the data class constructor. Encoding writes both elements in descriptor order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CustomerMessageDataSerializer : GeneratedSerializer<CustomerMessageData> {
    /**
     * Both elements are added as non-optional, and their indices 0 and 1 are the ones deserialize
     * and serialize use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.inmobile.sse.models.CustomerMessageData",
            this, 2).apply {
        addElement("contentType", false)
        addElement("data", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), ConfirmationDataSerializer)

    override fun deserialize(decoder: Decoder): CustomerMessageData {
        var contentType: String? = null
        var data: ConfirmationData? = null
        var decoding = true
        // Bit 1 marks contentType and bit 2 marks data. Input with both fields gives 3, and input
        // with only contentType gives 1.
        var seen = 0
        val composite = decoder.beginStructure(descriptor)
        while (decoding) {
            val index = composite.decodeElementIndex(descriptor)
            // -1 is the decoder's end-of-structure signal.
            if (index != -1) {
                when (index) {
                    0 -> {
                        contentType = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The earlier data value is passed as the previous value, so a repeated
                        // data key is decoded against it.
                        data = composite.decodeSerializableElement(descriptor, 1, ConfirmationDataSerializer, data)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            } else {
                decoding = false
            }
        }
        composite.endStructure(descriptor)
        // Fields that never appeared are still null here, and the mask tells the constructor which
        // ones those are.
        return CustomerMessageData(seen, contentType, data)
    }

    override fun serialize(encoder: Encoder, value: CustomerMessageData) {
        val output = encoder.beginStructure(descriptor)
        with(output) {
            // Writes contentType at index 0 and then data at index 1, the same order as the
            // descriptor.
            output.encodeStringElement(descriptor, 0, value.contentType)
            output.encodeSerializableElement(descriptor, 1, ConfirmationDataSerializer, value.data)

            output.endStructure(descriptor)
        }
    }
}
