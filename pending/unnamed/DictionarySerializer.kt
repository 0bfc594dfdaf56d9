package unnamed

/**
 * A Dictionary is encoded as a map from text keys to elements.
 */
object DictionarySerializer : Serializer<Dictionary> {
    override val descriptor: TypeDescriptor = DictionaryDescriptor

    override fun serialize(encoder: ValueEncoder, value: Dictionary) {
        // The encoder is verified before writing, and the decoder before reading.
        Descriptors.verifyEncoder(encoder)
        String.textSerializer()
        mapSerializer(TextSerializer, ElementSerializer).serialize(encoder, value)
    }

    override fun deserialize(decoder: ValueDecoder): Dictionary {
        Descriptors.verifyDecoder(decoder)
        String.textSerializer()
        return Dictionary(mapSerializer(TextSerializer, ElementSerializer).deserialize(decoder))
    }
}
