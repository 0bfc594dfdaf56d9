// Library copy of kotlinx-datetime's YearMonth serializer; nothing in the app names it (only the SerializableYearMonth copy), out of the build: the build uses the library itself.
package unnamed

import java.time.YearMonth
import java.time.format.DateTimeParseException
import kotlinx.datetime.DateTimeFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * YearMonth serializer using its string form.
 */
object YearMonthSerializer : KSerializer<SerializableYearMonth> {
    /**
     * The serial name is kotlinx.datetime.YearMonth, so the descriptor is identified by that name
     * rather than by this wrapper.
     */
    override val descriptor: SerialDescriptor = DescriptorFactory.create("kotlinx.datetime.YearMonth")

    override fun deserialize(decoder: Decoder): SerializableYearMonth {
        return decoder.decodeString().let { repr ->
            DateTimeParsing.formatterLazy.value.let { format ->
                // The default format is parsed directly through java.time
                if (format === DateTimeParsing.formatterLazy.value) {
                    try {
                        // The year is normalized before java.time parses it.
                        SerializableYearMonth(YearMonth.parse(DateTextUtils.normalizeYear(3, repr)))
                    } catch (e: DateTimeParseException) {
                        // Parse failures are rethrown as DateTimeFormatException, keeping the
                        // java.time exception as cause.
                        throw DateTimeFormatException(e)
                    }
                } else format.parse(repr)
            } as SerializableYearMonth
        }
    }

    override fun serialize(encoder: Encoder, value: SerializableYearMonth) {
        // Written with toString(), which must stay readable by deserialize.
        encoder.encodeString(value.toString())
    }
}
