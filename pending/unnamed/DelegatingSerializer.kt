package unnamed

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
abstract class DelegatingSerializer<T>(
    val tSerializer: KSerializer<T>,
) : KSerializer<T> {

    override val descriptor: SerialDescriptor
        get() = tSerializer.descriptor

    override fun serialize(encoder: Encoder, value: T) {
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
