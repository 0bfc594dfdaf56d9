@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Field indices 0 (status) and 1 (threshold_time) follow the order registered here, and
 * deserialize and serialize depend on that order.
 */
internal object ReplayDetectionSerializer : GeneratedSerializer<ReplayDetection> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc = PluginGeneratedSerialDescriptor(
            "com.inmobile.sse.models.ServerInstructionSet.ReplayDetection",
            this, 2
        )
        serialDesc.addElement("status", false)
        serialDesc.addElement("threshold_time", false)
        descriptor = serialDesc
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, LongSerializer)
    }

    override fun deserialize(decoder: Decoder): ReplayDetection {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var localStatus: String? = null
        var localThresholdTime: Long = 0
        // Bitmask of the fields read: 0x1 for status, 0x2 for threshold_time. If only status
        // arrives, seen1 is 1 and the constructor receives it.
        var seen1 = 0
        var isElementIndicesRead = true
        while (isElementIndicesRead) {
            // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    isElementIndicesRead = false
                }

                0 -> {
                    localStatus = composite.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 0x1
                }

                1 -> {
                    localThresholdTime = composite.decodeLongElement(descriptor, 1)
                    seen1 = (seen1 or 0x2)
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.endStructure(descriptor)
        return ReplayDetection(seen1, localStatus, localThresholdTime)
    }

    override fun serialize(encoder: Encoder, value: ReplayDetection) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.status)
        output.encodeLongElement(descriptor, 1, value.thresholdTime)
        output.endStructure(descriptor)
    }
}
