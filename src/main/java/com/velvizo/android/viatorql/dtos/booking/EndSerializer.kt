/*
 * Converts BookingTravelInfo.TravelPoint.PointType.End to and from a kotlinx.serialization format
 * with one element, endPointType, at index 0. Both directions use the Lazy serializer in
 * End.serializers[0]. Decoding records in a bit mask whether the element appeared and passes that
 * mask to the constructor, while encoding always writes the element.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object EndSerializer: GeneratedSerializer<BookingTravelInfo.TravelPoint.PointType.End> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo.TravelPoint.PointType.End", this, 1).apply {
        addElement("endPointType", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BookingTravelInfo.TravelPoint.PointType.End.serializers[0].value,
    )

    override fun deserialize(decoder: Decoder): BookingTravelInfo.TravelPoint.PointType.End {
        val input = decoder.beginStructure(descriptor)
        // The mask is 1 when endPointType was decoded and 0 when the input had no such key, in
        // which case endPointType stays null.
        var bitMask = 0
        var endPointType: BookingTravelInfo.TravelPoint.EndPointType? = null
        var endOfStructure = false
        while(!endOfStructure) {
            // -1 ends the loop, and any index other than 0 throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when(index) {
                -1 -> endOfStructure = true // no more elements
                0 -> {
                    // A repeated key decodes again with the earlier value as previousValue, and
                    // the last result is the one kept.
                    endPointType = input.decodeSerializableElement(descriptor, index, BookingTravelInfo.TravelPoint.PointType.End.serializers[index].value, endPointType) as BookingTravelInfo.TravelPoint.EndPointType
                    bitMask = bitMask or (1 shl index)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return BookingTravelInfo.TravelPoint.PointType.End(bitMask, endPointType)
    }

    override fun serialize(encoder: Encoder, value: BookingTravelInfo.TravelPoint.PointType.End) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, BookingTravelInfo.TravelPoint.PointType.End.serializers[0].value, value.endPointType)
        output.endStructure(descriptor)
    }
}
