package unnamed

import kotlin.time.Instant

/**
 * Serializes an Instant as its ISO-8601 string, so values round-trip through Instant.parse.
 */
object InstantSerializer : Serializer<Instant> {
    override val descriptor: SerialDescriptor =
        SerialDescriptor2("kotlin.time.Instant", PresetHolder.slot9)
    
    override fun serialize(encoder: ValueEncoder, value: Instant) {
        encoder.encodeString(value.toString())
    }
    
    override fun deserialize(decoder: Decoder): Instant {
        // Instant.parse throws on a string that isn't a valid instant.
        return Instant.parse(decoder.decodeString())
    }
}
