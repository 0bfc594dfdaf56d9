// Library copy of kotlinx.serialization's internal CharSerializer (kotlin.Char, encodeChar/decodeChar); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

  public object CharSerializer : Serializer<Char> {

    /**
     * The descriptor is named kotlin.Char; values pass directly through encodeChar and decodeChar.
     */
    override val descriptor: SerialDescriptor = SerialDescriptor2("kotlin.Char", PresetHolder.slot3)
    override fun serialize(encoder: ValueEncoder, `value`: Char) {
        encoder.encodeChar(`value`)
    }
    override fun deserialize(decoder: Decoder): Char {
        return decoder.decodeChar()
    }
}
