/*
 * Hand-written serializer for ItineraryStartPoint with two optional elements, "variation" and
 * "meetingPointName". The variation serializer is read through .value from slot 0 of
 * ItineraryStartPoint.serializers, and childSerializers, deserialize and serialize all use that
 * same entry. Decoding collects both fields and a bitmask of those seen, then hands them to the
 * constructor. Encoding omits each field while it holds Variation.UNKNOWN or an empty string,
 * unless the format asks for defaults to be encoded.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.internal.StringSerializer as StringValueSerializer
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryStartPoint
import com.velvizo.android.viatorql.dtos.itinerary.Variation
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Serializer for [ItineraryStartPoint]; both fields are optional and skipped when at their defaults.
 */
object ItineraryStartPointSerializer : GeneratedSerializer<ItineraryStartPoint> {
    override val descriptor: SerialDescriptor

    init {
        // Element order fixes the indices: 0 is variation and 1 is meetingPointName, and both are
        // flagged optional, so either one may be absent from the input.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.itinerary.ItineraryStartPoint", this, 2)
        pluginDescriptor.addElement("variation", true)
        pluginDescriptor.addElement("meetingPointName", true)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ItineraryStartPoint.serializers[0]!!.value, StringValueSerializer)

    override fun deserialize(decoder: Decoder): ItineraryStartPoint {
        val structure = decoder.beginStructure(descriptor)
        val slots = ItineraryStartPoint.serializers
        var variation: Variation? = null
        var reading = true
        // For example, input containing only meetingPointName leaves seen at 2, and input with
        // both fields gives 3.
        var seen = 0
        var meetingPointName: String? = null
        while (reading) {
            when (val index = structure.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    // The variation decoded so far is passed as the previous value, so a repeated
                    // key decodes with the earlier value available.
                    variation = structure.decodeSerializableElement(descriptor, 0, slots[0]!!.value as KSerializer<Variation?>, variation)
                    seen = seen or 1
                }
                1 -> {
                    meetingPointName = structure.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        return ItineraryStartPoint(seen, variation, meetingPointName)
    }

    override fun serialize(encoder: Encoder, value: ItineraryStartPoint) {
        val point = value
        val structure = encoder.beginStructure(descriptor)
        val slots = ItineraryStartPoint.serializers
        // A variation of Variation.UNKNOWN is written only when the encoder is set to emit
        // defaults.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || point.variation != Variation.UNKNOWN) {
            structure.encodeSerializableElement(descriptor, 0, slots[0]!!.value as KSerializer<Variation>, point.variation)
        }
        // The same rule applies to the name: an empty string is written only when defaults are
        // encoded.
        if (structure.shouldEncodeElementDefault(descriptor, 1) || point.meetingPointName != "") {
            structure.encodeStringElement(descriptor, 1, point.meetingPointName)
        }
        structure.endStructure(descriptor)
    }
}
