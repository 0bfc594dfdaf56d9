/*
 * Immutable booking record used as AmendmentAttributes; only product and refundStatus may be null,
 * every other field is required.
 */
package unnamed

data class ExploreBookingItemAttributes(
    @JvmField val bookingReference: String,
    @JvmField val confirmationId: ConfirmationId,
    @JvmField val bookedProduct: BookedProduct9,
    @JvmField val product: Product7?,
    @JvmField val travelInformation: TravelInformation7,
    @JvmField val status: BookingStatus2,
    @JvmField val refundStatus: RefundStatus?,
) : AmendmentAttributes
