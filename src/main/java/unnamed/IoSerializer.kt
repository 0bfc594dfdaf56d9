/*
 * Converts IoSpec to and from kotlinx.serialization formats as a structure of two string lists,
 * "inputs" at index 0 and "outputs" at index 1. deserialize reads elements in whatever order the
 * decoder reports them and records which ones arrived in a bit mask that it hands to IoSpec.
 * serialize writes both lists in index order. The indexes in the descriptor, childSerializers and
 * both methods must stay in step.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object IoSerializer : GeneratedSerializer<IoSpec> {
    /**
     * The final 2 is the element count, and both elements are added as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.inmobile.sse.models.Io", this, 2).apply {
        addElement("inputs", false)
        addElement("outputs", false)
    }

    // Serializers of the "inputs" and "outputs" elements
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ArrayListSerializer(StringSerializer),
        ArrayListSerializer(StringSerializer)
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): IoSpec {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var inputLines: List<String>? = null
        var outputLines: List<String>? = null
        var loop = true
        // Bit mask of the elements that were read
        var seenMask = 0
        while (loop) {
            // -1 marks the end of the structure, and any index other than 0 or 1 throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(desc)) {
                -1 -> loop = false
                0 -> {
                    inputLines = input.decodeSerializableElement(
                        desc,
                        0,
                        ArrayListSerializer(StringSerializer),
                        inputLines
                    )
                    // Bit 1 marks inputs and bit 2 marks outputs. For example, input holding only
                    // "outputs" leaves inputLines null and seenMask 2, and input holding both
                    // gives 3.
                    seenMask = seenMask or 1
                }
                1 -> {
                    outputLines = input.decodeSerializableElement(
                        desc,
                        1,
                        ArrayListSerializer(StringSerializer),
                        outputLines
                    )
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the decoder can finish the structure before IoSpec
        // is built.
        input.endStructure(desc)
        return IoSpec(inputLines, outputLines, seenMask)
    }

    override fun serialize(encoder: Encoder, value: IoSpec) {
        val desc = descriptor
        val out = encoder.beginStructure(desc)
        // Both lists are written on every call, in index order 0 then 1.
        out.encodeSerializableElement(desc, 0, ArrayListSerializer(StringSerializer), value.inputs)
        out.encodeSerializableElement(desc, 1, ArrayListSerializer(StringSerializer), value.outputs)
        out.endStructure(desc)
    }
}
