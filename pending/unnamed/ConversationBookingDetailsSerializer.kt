package unnamed

import com.velvizo.android.viatorql.dtos.conversations.ConversationBookingDetails
import kotlinx.serialization.UnknownFieldException

@Suppress("UNCHECKED_CAST")
object ConversationBookingDetailsSerializer : cw8<ConversationBookingDetails> {
    override val descriptor: fhh

    init {
        val serialDescriptor = fhe(
            "com.velvizo.android.viatorql.dtos.conversations.ConversationBookingDetails",
            this, 5
        )
        // The order of these j calls fixes field indexes 0 to 4 used by b(), deserialize and the
        // seen bits.
        serialDescriptor.j("bookingId", false)
        serialDescriptor.j("bookingTitle", false)
        serialDescriptor.j("bookingImage", false)
        serialDescriptor.j("travellerCount", false)
        serialDescriptor.j("departureDateTime", false)
        descriptor = serialDescriptor
    }

    /**
     * Entries follow the descriptor's index order; reordering them would pair fields with the
     * wrong serializer.
     */
    override fun b(): Array<efa<*>> {
        val lazies = ConversationBookingDetails.`$childSerializers`
        val serializers = arrayOfNulls<efa<*>>(5)
        val stringSerializer = jai.a
        serializers[0] = l73.c(stringSerializer)
        serializers[1] = l73.c(stringSerializer)
        serializers[2] = lazies[2].value as efa<*>
        serializers[3] = vy9.a
        serializers[4] = l73.c(dc6.a)
        return serializers as Array<efa<*>>
    }

    override fun deserialize(decoder: r16): ConversationBookingDetails {
        val descriptor = ConversationBookingDetailsSerializer.descriptor
        val composite: xk4 = decoder.c(descriptor)
        val lazies = ConversationBookingDetails.`$childSerializers`
        // Bit n is set once field n is read; for example, bookingId plus travellerCount gives 1 or
        // 8 = 9.
        var seen = 0
        // Stays 0 when travellerCount is absent from the input.
        var travellerCount = 0
        var bookingId: String? = null
        var bookingTitle: String? = null
        var bookingImage: List<*>? = null
        var departureDateTime: fc6? = null
        var decoding = true
        while (decoding) {
            // w returns the next field index, or -1 once no fields remain.
            val index = composite.w(descriptor)
            when (index) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    bookingId = composite.n(descriptor, 0, jai.a, bookingId)
                    seen = seen or 1
                }
                1 -> {
                    bookingTitle = composite.n(descriptor, 1, jai.a, bookingTitle)
                    seen = seen or 2
                }
                2 -> {
                    // The previous value is passed in, so a repeated field is decoded against what
                    // was read before.
                    bookingImage = composite.y(descriptor, 2, lazies[2].value as efa<List<*>>, bookingImage)
                    seen = seen or 4
                }
                3 -> {
                    travellerCount = composite.l(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    departureDateTime = composite.n(descriptor, 4, dc6.a, departureDateTime)
                    seen = seen or 0x10
                }
                else -> {
                    // Any index outside 0 to 4 aborts decoding.
                    throw UnknownFieldException(index)
                }
            }
        }
        // Ends the composite only after the loop has consumed every field.
        composite.b(descriptor)
        return ConversationBookingDetails(
            seen,
            bookingId,
            bookingTitle,
            bookingImage,
            travellerCount,
            departureDateTime,
            null
        )
    }

    override fun serialize(encoder: p07, value: ConversationBookingDetails) {
        val descriptor = ConversationBookingDetailsSerializer.descriptor
        val composite: yk4 = encoder.c(descriptor)
        ConversationBookingDetails.`write$Self$viatorql_release`(value, composite, descriptor)
        composite.b(descriptor)
    }
}
