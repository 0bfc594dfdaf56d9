/*
 * Serializes ModelData as a structure named "model" with a single required element, "models", a
 * list whose items use ModelElementSerializer. Deserializing loops over the element indices the
 * decoder reports, keeps the decoded list and records in a bit mask which elements were seen, then
 * passes both to the ModelData constructor. Serializing writes the list every time, so output
 * always contains the models element.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.ArrayListSerializer

object ModelSerializer : GeneratedSerializer<ModelData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("model", this, 1).apply {
        addElement("models", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ArrayListSerializer(ModelElementSerializer))
    override fun deserialize(decoder: Decoder): ModelData {
        val descriptor: SerialDescriptor = descriptor
        // Bit 0 (0x1) marks that "models" was decoded; it stays 0 when the input omits the
        // element, and it goes to ModelData alongside the list.
        var bitMask0: Int = 0

        var local0: List<Any?>? = null

        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0 has no
            // element in the descriptor and is rejected.
            when (val decodeElementIndex = composite.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    // The earlier local0 is passed as the previous value, so a repeated "models"
                    // key reaches the list serializer with what was already read.
                    local0 = composite.decodeSerializableElement(descriptor, 0, ArrayListSerializer(ModelElementSerializer), local0)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        // endStructure must come after the loop so the format can consume and check the end of the
        // object.
        composite.endStructure(descriptor)
        // If "models" never appeared, local0 is still null and the mask is 0.
        return ModelData(bitMask0, local0)
    }
    override fun serialize(encoder: Encoder, value: ModelData) {
        val descriptor: SerialDescriptor = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, ArrayListSerializer(ModelElementSerializer), value.models)
        composite.endStructure(descriptor)
    }

}
