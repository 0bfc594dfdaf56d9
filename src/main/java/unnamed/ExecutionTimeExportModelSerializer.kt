/*
 * Converts ExecutionTimeExportModel to and from any kotlinx.serialization format as a structure of
 * five nullable fields: four maps and an Int total. The descriptor fixes the field names and
 * indices, and childSerializers supplies the element serializers in that same order. Deserialize
 * reads elements in whatever order the decoder reports them and records which ones arrived, while
 * serialize writes all five in index order. The file-level annotations allow use of the library's
 * internal serializer types.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

object ExecutionTimeExportModelSerializer : GeneratedSerializer<ExecutionTimeExportModel> {
    /**
     * Element order here defines the indices 0–4 used by the other three methods, and the declared
     * count of 5 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.ttd.data.model.ExecutionTimeExportModel", this, 5).apply {
            addElement("candidateGenerators", isOptional = false)
            addElement("mixer", isOptional = false)
            addElement("queryTransformer", isOptional = false)
            addElement("rankers", isOptional = false)
            addElement("total", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The four map serializers come from the model's own childSerializers entries, read
        // through value. All five are made nullable so that null fields can be encoded and
        // decoded.
        val args = ExecutionTimeExportModel.childSerializers
        return arrayOf(
            args[0].value.nullable,
            args[1].value.nullable,
            args[2].value.nullable,
            args[3].value.nullable,
            IntSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): ExecutionTimeExportModel {
        val desc: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(desc)
        val args = ExecutionTimeExportModel.childSerializers

        var index: Int
        // Holds one bit per element index seen; for example, input holding only mixer and total
        // gives 0b10 or 0b10000, which is 18.
        var bitMask = 0
        var candidateGenerators: Map<*, *>? = null
        var mixer: Map<*, *>? = null
        var queryTransformer: Map<*, *>? = null
        var rankers: Map<*, *>? = null
        var total: Int? = null

        while (true) {
            // Fields may arrive in any order, and the index says which local to fill.
            index = composite.decodeElementIndex(desc)
            when (index) {
                // -1 signals that all elements have been read
                -1 -> break
                0 -> {
                    candidateGenerators = composite.decodeNullableSerializableElement(
                        desc, index, args[0].value, candidateGenerators
                    ) as Map<*, *>?
                    bitMask = bitMask or 0b1
                }
                1 -> {
                    // Repeating a key overwrites the local and leaves its bit set, since the bit
                    // is only ORed in.
                    mixer = composite.decodeNullableSerializableElement(desc, index, args[1].value, mixer) as Map<*, *>?
                    bitMask = bitMask or 0b10
                }
                2 -> {
                    queryTransformer = composite.decodeNullableSerializableElement(
                        desc, index, args[2].value, queryTransformer
                    ) as Map<*, *>?
                    bitMask = bitMask or 0b100
                }
                3 -> {
                    rankers = composite.decodeNullableSerializableElement(desc, index, args[3].value, rankers) as Map<*, *>?
                    bitMask = bitMask or 0b1000
                }
                4 -> {
                    total = composite.decodeNullableSerializableElement(desc, index, IntSerializer, total)
                    bitMask = bitMask or 0b10000
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(desc)
        // The mask is passed first; unlike the values, it separates a field sent as null from one
        // that never arrived.
        return ExecutionTimeExportModel(
            bitMask,
            candidateGenerators,
            mixer,
            queryTransformer,
            rankers,
            total
        )
    }

    override fun serialize(encoder: Encoder, value: ExecutionTimeExportModel) {
        with(encoder) {
            val composite = beginStructure(descriptor)
            val args = ExecutionTimeExportModel.childSerializers

            with(value) {
                // Every element is written, null or not, with no check against defaults, and the
                // indices must match the descriptor.
                composite.encodeNullableSerializableElement(descriptor, 0, args[0].value, candidateGenerators)
                composite.encodeNullableSerializableElement(descriptor, 1, args[1].value, mixer)
                composite.encodeNullableSerializableElement(descriptor, 2, args[2].value, queryTransformer)
                composite.encodeNullableSerializableElement(descriptor, 3, args[3].value, rankers)
                composite.encodeNullableSerializableElement(descriptor, 4, IntSerializer, total)
            }

            composite.endStructure(descriptor)
        }
    }
}
