/*
 * Holds what a booking takeover screen shows and decides on: title and images, product details,
 * contact and telephony flags, support numbers, ids and an optional ticket action.
 */
package unnamed

data class BookingTakeoverViewData(
    val title: String,
    val bgImage: UrlSource3,
    val productName: String,
    val productImage: UrlSource3,
    val isPendingConfirmation: Boolean,
    val canContactTourOperator: Boolean,
    val customerSupportNumbers: List<String>?,
    val isTelephonyAvailable: Boolean,
    val isSalesforceEnabled: Boolean,
    val productCode: String?,
    val bookingStatusAnalyticsName: String?,
    val bookingId: String,
    val ticketCta: BookingCtaType?
)
