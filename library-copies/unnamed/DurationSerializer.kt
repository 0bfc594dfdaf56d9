// Library copy of kotlinx.serialization's kotlin.time.Duration serializer (kotlinx.serialization.internal.DurationSerializer, ISO-8601 string); nothing in the app names unnamed.DurationSerializer (the app's own DurationSerializer classes in viatorql.dtos.filter and common.search stay), out of the build: the build uses the library itself.
package unnamed

import kotlin.time.Duration

object DurationSerializer : Serializer<Duration> {
    override val descriptor: SerialDescriptor2 =
        PrimitiveSerialDescriptor2("kotlin.time.Duration", PresetHolder.slot9)

    /**
     * A Duration round-trips as an ISO-8601 string, for example 90 minutes as "PT1H30M". Malformed
     * input throws.
     */
    override fun deserialize(decoder: Decoder): Duration = Duration.parseIsoString(decoder.decodeString())

    override fun serialize(encoder: ValueEncoder, value: Duration) {
        encoder.encodeString(value.toIsoString())
    }
}
