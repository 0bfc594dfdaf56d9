package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup
import kotlinx.serialization.UnknownFieldException

/**
 * Handles a request with a single field, statusGroup, at index 0. Indices here must match
 * childSerializers.
 */
object BookingsListRequestSerializer : StructSerializer {
    override val descriptor: StructDescriptor = StructDescriptorBuilder("com.velvizo.android.viatorql.dtos.bookingconfirmation.BookingConfirmationBookingsListRequest", this, 1).apply {
        addField("statusGroup", false)
    }

    override fun childSerializers(): Array<ValueSerializer> {
        return arrayOf(BookingConfirmationBookingsListRequest.childSerializers[0].value as ValueSerializer)
    }

    override fun deserialize(decoder: ValueDecoder): Any {
        val structDecoder = decoder.beginStruct(descriptor)
        val serializers = BookingConfirmationBookingsListRequest.childSerializers
        var statusGroup: BookingStatusGroup? = null
        var reading = true
        var seen = 0
        while (reading) {
            // An index of -1 ends the struct. Any index other than 0 is rejected with
            // UnknownFieldException.
            val index = structDecoder.nextFieldIndex(descriptor)
            if (index == -1) {
                reading = false
            } else if (index != 0) {
                throw UnknownFieldException(index)
            } else {
                // Passes the previous value so a repeated field is read against it, and marks the
                // field as seen.
                statusGroup = structDecoder.readField(descriptor, 0, serializers[0].value as ValueSerializer, statusGroup) as BookingStatusGroup?
                seen = 1
            }
        }
        structDecoder.endStruct(descriptor)
        // seen is a presence mask in which bit 0 is set when statusGroup was read. This lets the
        // constructor tell an absent field from an explicit null.
        return BookingConfirmationBookingsListRequest(seen, statusGroup)
    }

    override fun serialize(encoder: ValueEncoder, value: Any) {
        val request = value as BookingConfirmationBookingsListRequest
        val structDescriptor = descriptor
        val structEncoder = encoder.beginStruct(structDescriptor)
        // statusGroup is always written, even when it is null.
        structEncoder.writeField(structDescriptor, 0, BookingConfirmationBookingsListRequest.childSerializers[0].value as ValueSerializer, request.statusGroup)
        structEncoder.endStruct(structDescriptor)
    }
}
