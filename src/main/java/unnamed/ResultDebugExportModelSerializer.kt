/*
 * Serializes ResultDebugExportModel with kotlinx.serialization as six elements. The descriptor,
 * childSerializers, deserialize and serialize all share one fixed index order. Decoding accepts
 * elements in whatever order the decoder yields them and records each index it sees as a bit in
 * mask. It then passes mask to the model constructor along with the values. Encoding writes all
 * six elements in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ResultDebugExportModelSerializer : GeneratedSerializer<ResultDebugExportModel> {
    override val descriptor: SerialDescriptor

    init {
        // The descriptor takes this object as its owning serializer. The count of 6 must equal the
        // number of addElement calls below.
        val descriptor = PluginGeneratedSerialDescriptor(
            "com.velvizo.android.ttd.data.model.ResultDebugExportModel",
            ResultDebugExportModelSerializer,
            6,
        )
        // Every element is added with false as its optional flag. deserialize itself does not
        // reject a missing element: it only leaves that element's bit clear in mask.
        descriptor.addElement("candidateGeneratorScore", false)
        descriptor.addElement("otherSources", false)
        descriptor.addElement("position", false)
        descriptor.addElement("productCode", false)
        descriptor.addElement("rankerScore", false)
        descriptor.addElement("usedSource", false)
        this.descriptor = descriptor
    }

    /**
     * Entry i is the serializer for element i. otherSources uses the serializer at index 1 of the
     * model's lazySerializers, the same one that deserialize and serialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            Double.serializer().nullable,
            ResultDebugExportModel.lazySerializers[1].value,
            Int.serializer(),
            String.serializer(),
            Double.serializer().nullable,
            String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): ResultDebugExportModel {
        // Bit i is set once element i has been decoded. For example, input holding only position
        // and productCode gives 0b100 or 8, which is 12.
        var mask = 0
        var candidateGeneratorScore: Double? = null
        var otherSources: List<*>? = null
        var position = 0
        var productCode: String? = null
        var rankerScore: Double? = null
        var usedSource: String? = null
        val input = decoder.beginStructure(descriptor)
        var reading = true
        while (reading) {
            val index = input.decodeElementIndex(descriptor)
            // An index outside -1..5 throws UnknownFieldException.
            when (index) {
                -1 -> reading = false
                0 -> {
                    // The value read so far is passed in as the previous value. A repeated key is
                    // therefore decoded with the earlier result available.
                    candidateGeneratorScore = input.decodeNullableSerializableElement(descriptor, 0, Double.serializer(), candidateGeneratorScore) as Double?
                    mask = mask or 0b1
                }
                1 -> {
                    otherSources = (
                        input.decodeSerializableElement(
                            descriptor,
                            1,
                            ResultDebugExportModel.lazySerializers[1].value,
                            otherSources,
                        ) as List<*>?
                    )
                    mask = mask or 0b10
                }
                2 -> {
                    // position is a plain Int, so when it is absent it stays 0 and its mask bit
                    // stays clear.
                    position = input.decodeIntElement(descriptor, 2)
                    mask = mask or 0b100
                }
                3 -> {
                    productCode = input.decodeStringElement(descriptor, 3)
                    // 8 is bit 3, the same as 0b1000, which matches index 3.
                    mask = mask or 8
                }
                4 -> {
                    rankerScore = input.decodeNullableSerializableElement(descriptor, 4, Double.serializer(), rankerScore) as Double?
                    mask = mask or 0b10000
                }
                5 -> {
                    usedSource = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), usedSource) as String?
                    mask = mask or 0b100000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // This closes the structure opened by beginStructure, and it must come only after the loop
        // has seen -1.
        input.endStructure(descriptor)
        return ResultDebugExportModel(mask, candidateGeneratorScore, otherSources, position, productCode, rankerScore, usedSource)
    }

    override fun serialize(encoder: Encoder, value: ResultDebugExportModel) {
        val output = encoder.beginStructure(descriptor)
        // Each element is written with the same index and serializer that deserialize reads it
        // with, which keeps the two directions symmetric.
        output.encodeNullableSerializableElement(descriptor, 0, Double.serializer(), value.candidateGeneratorScore)
        output.encodeSerializableElement(descriptor, 1, ResultDebugExportModel.lazySerializers[1].value, value.otherSources)
        output.encodeIntElement(descriptor, 2, value.position)
        output.encodeStringElement(descriptor, 3, value.productCode)
        output.encodeNullableSerializableElement(descriptor, 4, Double.serializer(), value.rankerScore)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.usedSource)
        output.endStructure(descriptor)
    }
}
