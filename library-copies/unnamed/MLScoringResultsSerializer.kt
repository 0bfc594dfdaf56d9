// Library copy of the InMobile device-security SDK's plugin-generated serializer of MLScoringResults; nothing in the app names it (a @Serializable model gets its serializer from the serialization plugin), out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

/**
 * Maps MlScoringResults to and from any kotlinx.serialization format as a structure of seven
 * elements under the serial name com.inmobile.MLScoringResults. The descriptor fixes each
 * element's name, index and optionality, and childSerializers gives the serializer for each index
 * in the same order. deserialize reads elements in whatever order the decoder reports them and
 * records which ones it saw. serialize always writes indices 0 to 5 in order and writes index 6
 * only under a condition. The serial names, such as occurred_at, differ from the property names,
 * such as timestamp.
 */
object MLScoringResultsSerializer : GeneratedSerializer<MlScoringResults> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.inmobile.MLScoringResults", this, 7).apply {
        addElement("occurred_at", false)
        addElement("prediction_value", false)
        addElement("processing_time", false)
        addElement("model_id", false)
        addElement("model_version", false)
        addElement("event_type", false)
        // Only error is marked optional, so the six elements above are the ones a decoded input is
        // expected to carry.
        addElement("error", true)
    }

    /**
     * The order must match the element indices: indices 2 and 3 are Int, index 6 is a nullable
     * String, and the rest are non-null Strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer, StringSerializer, IntSerializer, IntSerializer,
            StringSerializer, StringSerializer, StringSerializer.nullable
        )

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun deserialize(decoder: Decoder): MlScoringResults {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var timestamp: String? = null
        var predictionValue: String? = null
        // Int elements start at 0 and String elements start at null. An element missing from the
        // input therefore reaches the constructor in that state, with its bit in seen left clear.
        var processingTime = 0
        var modelId = 0
        var modelVersion: String? = null
        var eventType: String? = null
        var error: String? = null
        // Holds one bit per element index, set as each element is read. For example, an input
        // holding only occurred_at and error gives 0x1 or 0x40 = 0x41.
        var seen = 0
        var decoding = true
        while (decoding) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    timestamp = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    predictionValue = input.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    processingTime = input.decodeIntElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    modelId = input.decodeIntElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    modelVersion = input.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    eventType = input.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    // Decoded through the nullable path, so an explicit null is accepted for this
                    // element.
                    error = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, error)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return MlScoringResults(seen, timestamp, predictionValue, processingTime, modelId, modelVersion, eventType, error)
    }

    override fun serialize(encoder: Encoder, value: MlScoringResults) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.timestamp)
        output.encodeStringElement(descriptor, 1, value.predictionValue)
        output.encodeIntElement(descriptor, 2, value.processingTime)
        output.encodeIntElement(descriptor, 3, value.modelId)
        output.encodeStringElement(descriptor, 4, value.modelVersion)
        output.encodeStringElement(descriptor, 5, value.eventType)
        // A null error is left out unless the format asks for defaults to be written; a non-null
        // error is always written.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.error != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.error)
        }
        output.endStructure(descriptor)
    }
}
