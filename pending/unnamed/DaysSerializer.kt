/*
 * Encodes a Days value as a structure with a single int element named days and decodes it back,
 * throwing MissingFieldException when the input never supplies that element.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

object DaysSerializer : KSerializer<Days> {
    /**
     * Built lazily on first access; PUBLICATION mode lets racing threads each build it, with every
     * caller seeing the first stored result.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildClassSerialDescriptor("Days") {
            addElement("days")
        }
    }

    override fun serialize(encoder: Encoder, value: Days) {
        return encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.days)
        }
    }

    override fun deserialize(decoder: Decoder): Days {
        var days = 0
        // A separate flag is needed because 0 is both the initial value and a valid decoded value,
        // so days alone cannot show absence.
        var daysSeen = false
        decoder.decodeStructure(descriptor) {
            while (true) {
                // -1 means the decoder has no more elements; index 0 is the only declared element.
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> break
                    0 -> {
                        days = decodeIntElement(descriptor, index)
                        daysSeen = true
                    }
                    else -> BookingComposables2.throwUnknownField(index)
                }
            }
        }

        if (!daysSeen) {
            throw MissingFieldException("days", descriptor.serialName)
        }
        return Days(days)
    }
}
