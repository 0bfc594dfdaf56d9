package unnamed

import kotlinx.serialization.MissingFieldException
import kotlin.LazyThreadSafetyMode
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Index 0 is the only field, named "months".
 */
object MonthsSerializer : KSerializer<Months> {
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        DescriptorFactory.create(listOf("months"))
    }

    override fun deserialize(decoder: Decoder): Months {
        var months: Int? = null

        // Start decoding composite values
        decoder.beginStructure(descriptor).run {
            // The loop ends only on index -1; any index other than 0 throws as an unknown field.
            while (true) {
                when (val index = w(MonthsSerializer.descriptor)) {
                    0 -> months = l(MonthsSerializer.descriptor, 0)
                    -1 -> break
                    else -> BookingComposables2.throwUnknownField(index)
                }
            }
            b(descriptor)
        }

        // A payload without months fails here instead of getting a default.
        return Months(
            months ?: throw MissingFieldException("months", descriptor.serialName)
        )
    }

    override fun serialize(encoder: Encoder, value: Months) {
        // Start encoding composite values
        encoder.beginStructure(descriptor).run {
            B(0, value.months, MonthsSerializer.descriptor)
            b(descriptor)
        }
    }
}
