package unnamed

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
/**
 * A Dictionary is encoded as a map from text keys to elements.
 */
object DictionarySerializer : KSerializer<Dictionary> {
    override val descriptor: SerialDescriptor = DictionaryDescriptor

    override fun serialize(encoder: Encoder, value: Dictionary) {
        // The encoder is verified before writing, and the decoder before reading.
        Descriptors.verifyEncoder(encoder)
        String.textSerializer()
        mapSerializer(TextSerializer, ElementSerializer).serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): Dictionary {
        Descriptors.verifyDecoder(decoder)
        String.textSerializer()
        return Dictionary(mapSerializer(TextSerializer, ElementSerializer).deserialize(decoder))
    }
}
