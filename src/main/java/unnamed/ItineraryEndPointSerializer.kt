/*
 * Converts ItineraryEndPoint to and from kotlinx.serialization formats using three optional
 * elements: text, isAccommodation and isMultipleEndPoints. The descriptor built in init fixes
 * their indices as 0 to 2. deserialize, serialize and childSerializers must all keep that same
 * order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.itinerary.ItineraryEndPoint

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ItineraryEndPointSerializer : GeneratedSerializer<ItineraryEndPoint> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.itinerary.ItineraryEndPoint", this, 3)
        serialDescriptor.addElement("text", true)
        serialDescriptor.addElement("isAccommodation", true)
        serialDescriptor.addElement("isMultipleEndPoints", true)
        descriptor = serialDescriptor
    }

    override fun deserialize(decoder: Decoder): ItineraryEndPoint {
        var text: String?
        var isAccommodation: Boolean
        var isMultipleEndPoints: Boolean
        val desc = descriptor

        val input = decoder.beginStructure(desc)
        // seenMask records which elements arrived: bit 0 is text, bit 1 is isAccommodation and bit
        // 2 is isMultipleEndPoints. For example, input holding only the two flags gives 6. The
        // mask goes to the ItineraryEndPoint constructor together with the raw values.
        var seenMask = 0
        text = null
        isAccommodation = false
        isMultipleEndPoints = false
        var inputDone = false
        while (!inputDone) {
            // -1 is the decoder's end-of-structure result. Any index outside 0 to 2 is rejected
            // with UnknownFieldException.
            when (val index = input.decodeElementIndex(desc)) {
                -1 -> inputDone = true
                0 -> {
                    text = input.decodeStringElement(desc, 0)
                    seenMask = seenMask or 1
                }

                1 -> {
                    isAccommodation = input.decodeBooleanElement(desc, 1)
                    seenMask = seenMask or 2
                }

                2 -> {
                    isMultipleEndPoints = input.decodeBooleanElement(desc, 2)
                    seenMask = seenMask or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(desc)
        return ItineraryEndPoint(text, seenMask, isAccommodation, isMultipleEndPoints)
    }

    override fun serialize(encoder: Encoder, value: ItineraryEndPoint) {
        val desc = descriptor

        val output = encoder.beginStructure(desc)

        // An element is left out only when the encoder does not ask for defaults and the value
        // equals its default. For example, isAccommodation false is omitted unless
        // shouldEncodeElementDefault returns true for index 1.
        val textIsTrivial = !output.shouldEncodeElementDefault(desc, 0) && value.text == ""
        if (!textIsTrivial) {
            output.encodeStringElement(desc, 0, value.text)
        }
        val accommodationIsTrivial = !output.shouldEncodeElementDefault(desc, 1) && value.isAccommodation == false
        if (!accommodationIsTrivial) {
            output.encodeBooleanElement(desc, 1, value.isAccommodation)
        }
        val multipleEndPointsIsTrivial = !output.shouldEncodeElementDefault(desc, 2) && value.isMultipleEndPoints == false
        if (!multipleEndPointsIsTrivial) {
            output.encodeBooleanElement(desc, 2, value.isMultipleEndPoints)
        }
        output.endStructure(desc)
    }

    /**
     * Order matches the descriptor indices: a String serializer for text, then Boolean serializers
     * for the two flags.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), Boolean.serializer(), Boolean.serializer())
    }
}
