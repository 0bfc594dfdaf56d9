package unnamed

import unnamed.BookingItinerary as BookingItinerary4
import unnamed.VoucherInfo as VoucherInfo4

/**
 * product, review, requiresEmailRedemption and voucherInfo may be null. Implements
 * AmendmentAttributes, so it can be passed where that type is expected.
 */
public data class BookingsListBookingResultAttributes(

    /**
     * ID of the booking
     */
    val id: String,

    /**
     * Status of the booking
     */
    val status: BookingStatus2,

    /**
     * Travel information for the booking
     */
    val travelInformation: TravelInformation10,

    /**
     * Information about the booked product
     */
    val bookedProduct: BookedProduct5,

    /**
     * The bookable product information
     */
    val product: ProductInfo2?,

    /**
     * Booking items of the booking
     */
    val bookingItinerary: BookingItinerary4,

    /**
     * Information about a review for a booking
     */
    val review: ReviewState3?,

    /**
     * Whether the booking still requires email redemption
     */
    val requiresEmailRedemption: Boolean?,

    /**
     * Voucher for the booking
     */
    val voucherInfo: VoucherInfo4?

) : AmendmentAttributes
