// Library copy of kotlinx.serialization's kotlinx.serialization.json.JsonTransformingSerializer (tSerializer, transformDeserialize/transformSerialize); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

abstract class DelegatingSerializer<T>(
    val tSerializer: Serializer<T>,
) : Serializer<T> {

    override val descriptor: SerialDescriptor
        get() = tSerializer.descriptor

    override fun serialize(encoder: ValueEncoder, value: T) {
        val jsonEncoder = encoder.asJsonEncoder()
        val replacement = writeJson(jsonEncoder.json, value, tSerializer)
        jsonEncoder.encodeJsonElement(replacement)
    }

    override fun deserialize(decoder: Decoder): T {
        val jsonDecoder = decoder.asJsonDecoder()
        val element = jsonDecoder.decodeJsonElement()
        // Only decoding applies transform(); serialize writes the tree from writeJson unchanged.
        return jsonDecoder.json.decodeFromJsonElement(tSerializer, element.transform())
    }

    /**
     * Rewrites the decoded tree before tSerializer reads it.
     */
    abstract fun JsonElement.transform(): TransformedJsonElement
}
