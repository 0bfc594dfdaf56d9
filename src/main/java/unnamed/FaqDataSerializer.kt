/*
 * Serializes and deserializes FaqData with kotlinx.serialization through a four-element
 * descriptor, one child serializer per element, and a decode loop. The loop records which elements
 * arrived in a bitmask, and writing is delegated to FaqData's write$Self. The file-level opt-in
 * and suppressions let it use the library's internal serializer types and that member.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.uicomponentscompose.faqs.FaqData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object FaqDataSerializer : GeneratedSerializer<FaqData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.uicomponentscompose.faqs.FaqData", this, 4).apply {
            addElement("listIndex", false)
            addElement("questionText", false)
            addElement("answerText", false)
            // formattedDate is the only element marked optional, so input may omit it without an
            // error at this level.
            addElement("formattedDate", true)
        }

    /**
     * The order of these serializers must match the descriptor indices 0 to 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): FaqData {
        val descriptor = descriptor
        var isDecoding = true
        // Each decoded element sets its own bit. For example, input with only listIndex and
        // questionText gives 1 or 2, which is 3.
        var index = 0
        // These defaults stand in for any element the input leaves out: 0 for the integer and null
        // for the strings.
        var listIndex = 0
        var questionText: String? = null
        var answerText: String? = null
        var formattedDate: String? = null
        val composite = decoder.beginStructure(descriptor)
        while (isDecoding) {
            val indexOrSentinel = composite.decodeElementIndex(descriptor)
            when (indexOrSentinel) {
                CompositeDecoder.DECODE_DONE -> isDecoding = false
                0 -> {
                    listIndex = composite.decodeIntElement(descriptor, 0)
                    index = index or 0x00000001
                }

                1 -> {
                    questionText = composite.decodeStringElement(descriptor, 1)
                    index = index or 0x00000002
                }

                2 -> {
                    answerText = composite.decodeStringElement(descriptor, 2)
                    index = index or 0x00000004
                }

                3 -> {
                    formattedDate = composite.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        formattedDate,
                    )
                    index = index or 0x00000008
                }

                else -> throw UnknownFieldException(indexOrSentinel)
            }
        }
        composite.endStructure(descriptor)
        // The presence bitmask goes to FaqData's constructor ahead of the field values, and null
        // is passed as the final argument.
        return FaqData(index, listIndex, questionText, answerText, formattedDate, null)
    }

    override fun serialize(encoder: Encoder, value: FaqData) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        FaqData.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
