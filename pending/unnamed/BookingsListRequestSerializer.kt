/*
 * Reads and writes a BookingConfirmationBookingsListRequest as a structure with a single element,
 * statusGroup, at index 0. Both directions take that element's serializer from entry 0 of the
 * request class's childSerializers. Decoding passes a bitmask of the elements it saw, together
 * with the value, to the request's two-argument constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BookingsListRequestSerializer : GeneratedSerializer<Any> {
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.bookingconfirmation.BookingConfirmationBookingsListRequest", this, 1).apply {
        // The false flag marks statusGroup as not optional in the descriptor.
        addElement("statusGroup", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(BookingConfirmationBookingsListRequest.childSerializers[0].value as KSerializer<*>)
    }

    override fun deserialize(decoder: Decoder): Any {
        val structDecoder = decoder.beginStructure(descriptor)
        val serializers = BookingConfirmationBookingsListRequest.childSerializers
        var statusGroup: BookingStatusGroup? = null
        var reading = true
        // Bitmask of decoded elements: it becomes 1 once statusGroup is read and stays 0 if the
        // input never names it.
        var seen = 0
        while (reading) {
            val index = structDecoder.decodeElementIndex(descriptor)
            // -1 signals that the input has no more elements.
            if (index == -1) {
                reading = false
            } else if (index != 0) {
                throw UnknownFieldException(index)
            } else {
                // The current value is passed as the previous one, so a repeated key overwrites
                // the earlier value.
                statusGroup = structDecoder.decodeNullableSerializableElement(descriptor, 0, serializers[0].value as KSerializer<*>, statusGroup) as BookingStatusGroup?
                seen = 1
            }
        }
        structDecoder.endStructure(descriptor)
        return BookingConfirmationBookingsListRequest(seen, statusGroup)
    }

    override fun serialize(encoder: Encoder, value: Any) {
        val request = value as BookingConfirmationBookingsListRequest
        val structDescriptor = descriptor
        val structEncoder = encoder.beginStructure(structDescriptor)
        // Element 0 is always written, so a null statusGroup is encoded as an explicit null.
        structEncoder.encodeNullableSerializableElement(structDescriptor, 0, BookingConfirmationBookingsListRequest.childSerializers[0].value as KSerializer<*>, request.statusGroup)
        structEncoder.endStructure(structDescriptor)
    }
}
