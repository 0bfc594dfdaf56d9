/*
 * A kotlinx.serialization serializer for BookingSummary, with six required elements in a fixed
 * order. The descriptor's element order sets the indices that both deserialize and serialize use,
 * and childSerializers reports the same serializer for each index. The status serializer is not
 * named directly but taken from BookingSummary's own childSerializers table at index 5.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.PhotoSerializer
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.BookingSummary
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BookingSummarySerializer : GeneratedSerializer<BookingSummary> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.booking.BookingSummary",
        this,
        6
    ).apply {
        // Insertion order fixes the indices, so id is 0 and status is 5; the false flag marks each
        // element as required rather than optional.
        addElement("id", false)
        addElement("travelInfo", false)
        addElement("productName", false)
        addElement("productCode", false)
        addElement("productPhoto", false)
        addElement("status", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = BookingSummary.childSerializers
        val stringSerializer = String.serializer()
        // Must list serializers in the same index order as the descriptor's elements.
        return arrayOf(
            stringSerializer,
            BookingTravelInfoSerializer,
            stringSerializer,
            stringSerializer,
            PhotoSerializer,
            childSerializers[5].value
        )
    }

    override fun deserialize(decoder: Decoder): BookingSummary {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = BookingSummary.childSerializers
        // Bit mask of the elements that were read
        var seen = 0
        var id: String? = null
        var travelInfo: BookingTravelInfo? = null
        var productName: String? = null
        var productCode: String? = null
        var productPhoto: Media.Photo? = null
        var status: BookingStatus? = null
        var decoding = true
        // decodeElementIndex may yield elements in any order until DECODE_DONE; each branch stores
        // its field and sets that element's bit.
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The current value is passed as the previous value, so a repeated key reaches
                    // the serializer along with what was read before.
                    travelInfo = composite.decodeSerializableElement(descriptor, 1, BookingTravelInfoSerializer, travelInfo)
                    seen = seen or 2
                }
                2 -> {
                    productName = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    productCode = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    productPhoto = composite.decodeSerializableElement(descriptor, 4, PhotoSerializer, productPhoto)
                    // Bits run 1, 2, 4, 8, 0x10 and 0x20 for indices 0 to 5, so a fully read
                    // object gives 0x3F.
                    seen = seen or 0x10
                }
                5 -> {
                    status = composite.decodeSerializableElement(
                        descriptor,
                        5,
                        childSerializers[5].value as KSerializer<BookingStatus>,
                        status
                    )
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Fields never read stay null and are passed as null; if only id and status were read,
        // seen is 1 or 0x20 = 0x21, and the BookingSummary constructor receives that mask.
        return BookingSummary(seen, id, travelInfo, productName, productCode, productPhoto, status)
    }

    override fun serialize(encoder: Encoder, value: BookingSummary) {
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = BookingSummary.childSerializers
        // All six elements are written every time, in index order, with no check for default
        // values.
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeSerializableElement(descriptor, 1, BookingTravelInfoSerializer, value.travelInfo)
        composite.encodeStringElement(descriptor, 2, value.productName)
        composite.encodeStringElement(descriptor, 3, value.productCode)
        composite.encodeSerializableElement(descriptor, 4, PhotoSerializer, value.productPhoto)
        composite.encodeSerializableElement(
            descriptor,
            5,
            childSerializers[5].value as KSerializer<BookingStatus>,
            value.status
        )
        // Closes the structure opened by beginStructure, which finishes the encoded object.
        composite.endStructure(descriptor)
    }
}
