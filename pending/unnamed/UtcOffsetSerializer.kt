/*
 * Writes a UTC offset as the string of its b field and reads it back by parsing with a format
 * taken from r7k.
 */
package unnamed

import java.time.format.DateTimeFormatter
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveKind

/**
 * Serializes a UTC offset as its string form.
 */
object UtcOffsetSerializer : KSerializer<m7k> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.datetime.UtcOffset", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: m7k) {
        encoder.encodeString(value.b.toString())
    }

    override fun deserialize(decoder: Decoder): m7k {
        val input = decoder.decodeString()
        val isoFormat = r7k.a
        // Each of r7k's three formats pairs with the t7k DateTimeFormatter in the same slot; any
        // other format parses through its own d method and the result is cast to m7k.
        val format: h2 = isoFormat.value as p7k
        if (format === isoFormat.value as p7k) {
            return t7k.b(input, t7k.a.value as DateTimeFormatter)
        }
        if (format === r7k.b.value as p7k) {
            return t7k.b(input, t7k.b.value as DateTimeFormatter)
        }
        if (format === r7k.c.value as p7k) {
            return t7k.b(input, t7k.c.value as DateTimeFormatter)
        }
        return format.d(input) as m7k
    }
}
