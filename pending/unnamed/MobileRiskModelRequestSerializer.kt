/*
 * Converts MobileRiskModelRequest to and from a structure with one required element, "data", whose
 * value goes through ModelRiskSerializer. serialize always writes that element. deserialize
 * accepts elements in whatever order the decoder reports them, records whether "data" appeared and
 * passes that record to the constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MobileRiskModelRequestSerializer : GeneratedSerializer<MobileRiskModelRequest> {
    /**
     * The third argument is the element count, and false marks "data" as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("mobile_risk_model_request", this, 1).apply {
            addElement("data", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ModelRiskSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()

    override fun deserialize(decoder: Decoder): MobileRiskModelRequest {
        val composite = decoder.beginStructure(descriptor)
        var data: ModelData? = null
        var cursor = 0

        // Loops until DECODE_DONE so that formats reporting elements in any order work; a repeated
        // "data" is decoded with the earlier value passed in as the previous one.
        loop@ while (true) {
            val idx = composite.decodeElementIndex(descriptor)
            if (idx == CompositeDecoder.DECODE_DONE) break

            when (idx) {
                // cursor becomes 1 once element 0 is seen; any other index is rejected with
                // UnknownFieldException.
                0 -> data = composite.decodeSerializableElement(descriptor, 0, ModelRiskSerializer, data).also { cursor = 1 }
                else -> throw UnknownFieldException(idx)
            }
        }

        composite.endStructure(descriptor)
        // the seen-fields mask lets the constructor report a missing "data" element
        return MobileRiskModelRequest(cursor, data)
    }

    override fun serialize(encoder: Encoder, value: MobileRiskModelRequest) {
        val composite = encoder.beginStructure(descriptor)

        composite.encodeSerializableElement(descriptor, 0, ModelRiskSerializer, value.data)
        composite.endStructure(descriptor)
    }
}
