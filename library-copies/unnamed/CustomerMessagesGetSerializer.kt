// Library copy of the InMobile device-security SDK's plugin-generated serializer of the customer_messages_get message; nothing in the app names it (a @Serializable model gets its serializer from the serialization plugin), out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object CustomerMessagesGetSerializer : GeneratedSerializer<CustomerMessagesGet> {
    /**
     * The single element "data" is index 0 and optional, so input without it still decodes and
     * leaves data null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("customer_messages_get", this, 1).apply {
        addElement("data", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Wrapped in nullable because the data element may hold an explicit null as well as an object.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CustomerMessagesGetDataSerializer.nullable)

    override fun deserialize(decoder: Decoder): CustomerMessagesGet = decoder.decodeStructure(descriptor) {
        var data: CustomerMessagesGetData? = null
        // Presence mask passed to the constructor: 1 once element 0 has been read, still 0 if the
        // input never named it.
        var seen = 0
        var shouldReadElement = true
        while (shouldReadElement) {
            when (val elementIndex = decodeElementIndex(descriptor)) {
                0 -> {
                    // The previous value is passed in, so a repeated data key is decoded with the
                    // earlier result available to the decoder.
                    data = decodeNullableSerializableElement(descriptor, 0, CustomerMessagesGetDataSerializer, data)
                    seen = 1
                }
                // Reading stops only at DECODE_DONE; any index other than 0 throws
                // UnknownFieldException instead of being skipped.
                CompositeDecoder.DECODE_DONE -> shouldReadElement = false
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        CustomerMessagesGet(seen, data)
    }

    override fun serialize(encoder: Encoder, value: CustomerMessagesGet) = encoder.encodeStructure(descriptor) {
        // Null data is left out unless the format asks for defaults to be encoded, so decoding
        // that output gives seen 0 and data null.
        if (shouldEncodeElementDefault(descriptor, 0) || value.data != null) {
            encodeNullableSerializableElement(descriptor, 0, CustomerMessagesGetDataSerializer, value.data)
        }
    }
}
