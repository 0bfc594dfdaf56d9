/*
 * Serializer for DisabledLogs with one optional list-of-strings element, "disabled_logs". Decoding
 * reads elements until the decoder reports none are left, then passes a seen-mask and the list to
 * DisabledLogs' constructor. Encoding writes the list unless it is empty and defaults are not
 * forced.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.ArrayListSerializer

object DisabledLogsSerializer :
    GeneratedSerializer<DisabledLogs> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.inmobile.sse.models.DisabledLogs",
            this, 1)
            .apply {
                // The true flag marks the element optional, so input without disabled_logs still
                // decodes, with the mask left at 0 and the list null.
                addElement("disabled_logs", true)
            }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            ArrayListSerializer(StringSerializer))

    override fun deserialize(decoder: Decoder): DisabledLogs =
        decoder.beginStructure(descriptor).run {
            var local0: List<String>? = null
            var bitMask0 = 0
            while (true) {
                val index = decodeElementIndex(descriptor)
                when {
                    // -1 is the decoder's signal that the structure has no more elements.
                    index == -1 -> {
                        break
                    }

                    index == 0 -> {
                        // The value read so far goes back to the decoder on a repeated key. The
                        // mask becomes 1, with bit 0 meaning element 0 was read.
                        local0 = decodeSerializableElement(descriptor, 0, ArrayListSerializer(StringSerializer), local0)
                        bitMask0 = 1
                    }

                    else ->
                        throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)

            DisabledLogs(bitMask0, local0)
        }

    override fun serialize(encoder: Encoder,
            value: DisabledLogs) = encoder.beginStructure(descriptor).run {
        // List equality compares contents, so any empty list counts as the default and is left out
        // unless the format asks for defaults to be encoded.
        if (shouldEncodeElementDefault(descriptor, 0) || value.disabledLogs != emptyList<String>()) {
            encodeSerializableElement(descriptor, 0, ArrayListSerializer(StringSerializer), value.disabledLogs)
        }
        endStructure(descriptor)
    }
}
