// Library copy of kotlinx.serialization's JsonObjectSerializer (a JsonObject as a map from strings to JsonElements, after the JSON encoder/decoder check); its serializer callers (TrackingLogSerializer, AggregateLogSerializer) use the library's own by import alias, out of the build: the build uses the library itself.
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
