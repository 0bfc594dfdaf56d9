// Library copy of kotlinx-datetime's kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer (DateTimeUnit.MonthBased as {months}); its one app user, DefaultProviderFactory's DateBased sealed serializer, now imports the library's, out of the build: the build uses the library itself.
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlin.LazyThreadSafetyMode

/**
 * Index 0 is the only field, named "months".
 */
object MonthsSerializer : efa<Months> {
    override val descriptor: fhh by lazy(LazyThreadSafetyMode.PUBLICATION) {
        DescriptorFactory.create(listOf("months"))
    }

    override fun deserialize(decoder: r16): Months {
        var months: Int? = null

        // Start decoding composite values
        decoder.c(descriptor).run {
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
            months ?: throw MissingFieldException("months", descriptor.h())
        )
    }

    override fun serialize(encoder: p07, value: Months) {
        // Start encoding composite values
        encoder.c(descriptor).run {
            B(0, value.months, MonthsSerializer.descriptor)
            b(descriptor)
        }
    }
}
