// Library copy of the InMobile device-security SDK's plugin-generated serializer of com.inmobile.MLScoring; nothing in the app names it (a @Serializable model gets its serializer from the serialization plugin), out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [MlScoring], which has a single required "results" list.
 */
@OptIn(InternalSerializationApi::class)
object MlScoringSerializer : GeneratedSerializer<MlScoring> {
    /**
     * One element, "results", at index 0 and marked required; the indices used in deserialize and
     * serialize must match this order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.inmobile.MLScoring", this, 1).apply {
            addElement("results", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(MLScoringResultsSerializer),
    )

    override fun deserialize(decoder: Decoder): MlScoring {
        val descriptor = descriptor
        var index = 0
        return decoder.beginStructure(descriptor).run {
            var isNotDecodeMore = true
            // Bit 0 is set once "results" has been read.
            var seenMask = 0

            var results: List<MLScoringResults>? = null
            while (isNotDecodeMore) {
                index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) {
                    isNotDecodeMore = false
                } else if (index == 0) {
                    // The previous value is passed in, so the list serializer receives whatever
                    // was already decoded for this element.
                    results = decodeSerializableElement(
                        descriptor,
                        0,
                        ListSerializer(MLScoringResultsSerializer),
                        results,
                    )
                    seenMask = 1
                } else {
                    // Any index other than 0 or DECODE_DONE fails decoding rather than being
                    // skipped.
                    throw UnknownFieldException(index)
                }
            }
            this.endStructure(descriptor)
            // If the input had no "results", seenMask stays 0 and results stays null; both are
            // passed on unchanged.
            MlScoring(seenMask, results)
        }
    }

    override fun serialize(encoder: Encoder, value: MlScoring) {
        val descriptor = descriptor
        encoder.beginStructure(descriptor).apply {
            // Results are always written; nothing checks for defaults.
            encodeSerializableElement(descriptor, 0, ListSerializer(MLScoringResultsSerializer), value.results)
        }.endStructure(descriptor)
    }
}
