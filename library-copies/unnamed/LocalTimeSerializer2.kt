// Library copy of kotlinx-datetime's LocalTimeIso8601Serializer (LocalTime as an ISO-8601 string); only the kotlinx-datetime LocalTime copy (SerializableLocalTime) names it, the app uses its own com.velvizo.android.common.serializers.LocalTimeSerializer; out of the build: the build uses the library itself.
package unnamed

import java.time.LocalTime
import java.time.format.DateTimeParseException
import kotlinx.datetime.DateTimeFormatException

/**
 * A class that (de)serializes [KotlinLocalTime] as an ISO-8601-formatted string.
 */
public object LocalTimeSerializer : KSerializer<KotlinLocalTime> {

    override val descriptor: SerialDescriptor =
        primitiveDescriptor("kotlinx.datetime.LocalTime")

    override fun serialize(encoder: Encoder, value: KotlinLocalTime) {
        // Writes java.time ISO text, such as "10:15:30"; zero seconds are left out, giving
        // "10:15".
        encoder.encodeString(value.value.toString())
    }

    override fun deserialize(decoder: Decoder): KotlinLocalTime {
        val string = decoder.decodeString()
        val value = ValueFormats.default
        return if (value == ValueFormats.default) try {
            KotlinLocalTime(LocalTime.parse(string))
        } catch (e: DateTimeParseException) {
            throw DateTimeFormatException(e)
        } else value.parse(string) as KotlinLocalTime
    }
}
