// Library copy of kotlinx.serialization's internal ShortSerializer (kotlin.Short, PrimitiveKind.SHORT); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

public object ShortSerializer : KSerializer<Short> {
    /**
     * Registers the serial name kotlin.Short with the SHORT primitive kind.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Short", PrimitiveKind.SHORT)

    override fun deserialize(decoder: Decoder): Short = decoder.decodeShort()
    override fun serialize(encoder: Encoder, value: Short) = encoder.encodeShort(value)
}
