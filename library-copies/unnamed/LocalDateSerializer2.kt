// Library copy of kotlinx-datetime's LocalDateIso8601Serializer (serial name "kotlinx.datetime.LocalDate"); only other copies name it, out of the build: the build uses the library itself.
package unnamed

import java.time.LocalDate
import java.time.format.DateTimeParseException
import kotlinx.datetime.DateTimeFormatException

object LocalDateSerializer2 : ValueSerializer<LocalDateWrapper> {
    private val descriptor = ChipKt.stringDescriptor("kotlinx.datetime.LocalDate")

    override fun getDescriptor(): ValueDescriptor = descriptor

    /**
     * Parse failures are rethrown as DateTimeFormatException, so callers see the kotlinx type.
     */
    override fun deserialize(decoder: ValueDecoder): LocalDateWrapper {
        val s = decoder.decodeString()
        val format = FormatConverter.isoFormat.value
        return if (format === FormatConverter.isoFormat.value) {
            try {
                LocalDateWrapper(LocalDate.parse(CursorUtil.normalizeInput(6, s)))
            } catch (e: DateTimeParseException) {
                throw DateTimeFormatException(e)
            }
        } else {
            format.parse(s)
        }
    }

    /**
     * LocalDate.toString gives the ISO-8601 form, which the ISO parsing path reads back.
     */
    override fun serialize(encoder: ValueEncoder, value: LocalDateWrapper) {
        encoder.encodeString(value.date.toString())
    }
}
