/*
 * Serializes CustomApplicationObject as a structure named custom_event with one required element,
 * data, which CustomAppObjectDataSerializer handles. Decoding loops over element indices and
 * records in a bit mask whether data was seen. It fails when data never appeared. Encoding always
 * writes data as the only element.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object CustomEventSerializer : GeneratedSerializer<CustomApplicationObject> {
    /**
     * Element 0 is data, added as not optional, so both the descriptor and the bit-mask check
     * treat it as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("custom_event", this, 1).apply {
        addElement("data", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CustomAppObjectDataSerializer
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()

    override fun deserialize(decoder: Decoder): CustomApplicationObject {
        descriptor.let { descriptor ->

            var bitMask0 = 0
            var data: TrackingEvent? = null

            decoder.beginStructure(descriptor).apply {
                var shouldDecodeElementIndex = true
                // decodeElementIndex gives the next element's index and -1 at the end of the
                // structure, and any other index raises UnknownFieldException.
                loop@ while (shouldDecodeElementIndex) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // The current data is passed as the previous value, which the format
                            // may use if the element repeats.
                            data = decodeSerializableElement(descriptor, 0, CustomAppObjectDataSerializer, data)
                            // Bit 0 records that data was seen, so after any decode, bitMask0 and
                            // 1 equals 1.
                            bitMask0 = 1
                        }
                        -1 -> shouldDecodeElementIndex = false
                        else -> throw UnknownFieldException(index)
                    }
                }

                // endStructure runs only after the loop has reached -1.
                endStructure(descriptor)
            }

            // If data never appeared, bitMask0 stays 0, and since 0 and 1 is 0,
            // throwMissingFieldException reports data as missing.
            if (1 != (bitMask0 and 1)) throwMissingFieldException(bitMask0, 1, descriptor)
            // Built from the decoded data, which the check above has shown to be present.
            return CustomApplicationObject(data!!)
        }
    }

    override fun serialize(encoder: Encoder, value: CustomApplicationObject) {
        descriptor.let { descriptor ->
            encoder.beginStructure(descriptor).apply {
                // data is written at index 0 with no skip check, because the structure has no
                // optional elements.
                encodeSerializableElement(descriptor, 0, CustomAppObjectDataSerializer, value.data)
                endStructure(descriptor)
            }
        }
    }
}
