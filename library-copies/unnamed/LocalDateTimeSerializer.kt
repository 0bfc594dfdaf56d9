// Library copy of kotlinx-datetime's LocalDateTimeIso8601Serializer (the "kotlinx.datetime.LocalDateTime" string descriptor; LocalDateTime.parse with its DateTimeFormatException); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import kotlinx.datetime.DateTimeFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object LocalDateTimeSerializer : KSerializer<DateTimeTypeAdapter> {
  /**
   * Uses the kotlinx LocalDateTime serial name, encoded as one string.
   */
  public override val descriptor: SerialDescriptor =
      PrimitiveSerialDescriptor("kotlinx.datetime.LocalDateTime", PrimitiveKind.STRING)

  public override fun serialize(encoder: Encoder, `value`: DateTimeTypeAdapter) {
    // Writes the LocalDateTime.toString form, which deserialize parses back after normalizing.
    return encoder.encodeString(value.dateTime.toString())
  }

  public override fun deserialize(decoder: Decoder): DateTimeTypeAdapter {
    val input = decoder.decodeString()
    try {
      val s1 = input.toString()
      // The input is passed through normalizeInput before LocalDateTime.parse.
      return DateTimeTypeAdapter(LocalDateTime.parse(normalizeInput(12, s1.toString())))
    } catch(e: DateTimeParseException) {
      // Parse failures are rethrown as DateTimeFormatException, keeping the original as cause.
      throw DateTimeFormatException(e)
    }
  }
}
