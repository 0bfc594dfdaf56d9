/*
 * Converts EnhancedSafetyMeasures to and from a kotlinx.serialization structure of two elements: a
 * list at index 0 and a string at index 1. serialize writes both elements in index order inside
 * one structure. deserialize accepts them in any order the decoder yields, records which ones
 * arrived in a bit mask, and passes the values and the mask to the EnhancedSafetyMeasures
 * constructor. The list's serializer is taken from EnhancedSafetyMeasures.childSerializers at
 * index 0 in childSerializers, serialize and deserialize alike.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.EnhancedSafetyMeasures
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object EnhancedSafetyMeasuresSerializer : GeneratedSerializer<EnhancedSafetyMeasures> {
    /**
     * Both elements are added with the optional flag false, and their order fixes the indices 0
     * and 1 used by serialize and deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.EnhancedSafetyMeasures", this, 2).apply {
        addElement("safetyMeasuresList", false)
        addElement("tourOperatorNotes", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        EnhancedSafetyMeasures.childSerializers[0].value,
        StringSerializer
    )

    override fun serialize(encoder: Encoder, value: EnhancedSafetyMeasures) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(
            descriptor, 0, EnhancedSafetyMeasures.childSerializers[0].value, value.safetyMeasuresList
        )
        compositeOutput.encodeStringElement(descriptor, 1, value.tourOperatorNotes)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): EnhancedSafetyMeasures {
        val inputComposite = decoder.beginStructure(descriptor)

        var safetyMeasuresList: List<*>? = null
        var tourOperatorNotes: String? = null
        // Bit 0x1 marks the list as read and bit 0x2 marks the notes as read; input holding only
        // tourOperatorNotes ends with flags = 2.
        var flags = 0

        var continueDecode = true
        while (continueDecode) {
            // The loop ends only on DECODE_DONE, and any index other than 0 or 1 throws
            // UnknownFieldException.
            when (val index = inputComposite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> continueDecode = false
                0 -> {
                    safetyMeasuresList =
                        (inputComposite.decodeSerializableElement(descriptor, 0, EnhancedSafetyMeasures.childSerializers[0].value, safetyMeasuresList) as List<*>?).apply {
                            flags = flags or 0x1
                        }
                }
                1 -> {
                    tourOperatorNotes = inputComposite.decodeStringElement(descriptor, 1).apply {
                        flags = flags or 0x2
                    }
                }
                else -> throw UnknownFieldException(index)
            }
        }
        inputComposite.endStructure(descriptor)

        // The constructor takes the notes first, then the mask, then the list, which is not the
        // element order.
        return EnhancedSafetyMeasures(tourOperatorNotes, flags, safetyMeasuresList)
    }
}
