package unnamed

import java.time.LocalDate
import java.time.format.DateTimeParseException
import kotlinx.datetime.DateTimeFormatException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer

object LocalDateSerializer2 : KSerializer<LocalDateWrapper> {
    override val descriptor = ChipKt.stringDescriptor("kotlinx.datetime.LocalDate")

    /**
     * Parse failures are rethrown as DateTimeFormatException, so callers see the kotlinx type.
     */
    override fun deserialize(decoder: Decoder): LocalDateWrapper {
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
    override fun serialize(encoder: Encoder, value: LocalDateWrapper) {
        encoder.encodeString(value.date.toString())
    }
}
