package unnamed

import com.velvizo.android.booking.domain.models.BookingBannerTypeDomain
import com.velvizo.android.booking.domain.models.CancellationQuoteDomain
import com.velvizo.android.booking.ui.mmbcancellation.data.CancellationBookingData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.time.Instant
import java.time.ZoneId
import unnamed.DateFormatter.formatBestPatternInZone

object CancellationUiMapper {

    internal fun buildCancellationUi(
        quote: CancellationQuoteDomain,
        cancellationBookingData: CancellationBookingData,
        domain: BookingBannerTypeDomain?,
        isBookingPending: Boolean,
    ): CancellationSummaryViewData {
        // A missing amount becomes an empty string rather than null.
        val pricePaid = quote.pricePaid?.formatMoneyAmount().orEmpty()
        val refundDifference = quote.priceDifference?.formatMoneyAmount().orEmpty()
        val creditCardLastFourDigits = quote.creditCardLastFourDigits
        // The first match wins: NO_REFUND, then RNPL, then pending, then card. A no-refund booking
        // never shows the card banner, even when it has card digits.
        val banner = when {
            domain == BookingBannerTypeDomain.NO_REFUND -> {
                UiText.StringResource(R.string.velvizo_bookings_cancellation_banner_isNoRefund)
            }

            domain == BookingBannerTypeDomain.RNPL -> {
                UiText.StringResource(R.string.velvizo_bookings_cancellation_banner_isRnplBooking)
            }

            isBookingPending -> {
                UiText.StringResource(R.string.velvizo_bookings_cancellation_banner_isBookingPending)
            }

            // Only exactly four characters count as card digits. A null value or any other length
            // falls through to the non-credit-card banner.
            creditCardLastFourDigits != null && creditCardLastFourDigits.length == 4 -> {
                UiText.StringResource(
                    R.string.velvizo_bookings_cancellation_banner_creditCard,
                    creditCardLastFourDigits
                )
            }

            else -> {
                UiText.StringResource(R.string.velvizo_bookings_cancellation_banner_nonCreditCard)
            }
        }

        val productName = cancellationBookingData.productName.orEmpty()

        val dateMillis = cancellationBookingData.dateMillis
        val timeZoneId = cancellationBookingData.timeZoneId
        val paxSummary = cancellationBookingData.paxSummary
        // Shown only when dateMillis is set and timeZoneId parses. An invalid id makes ZoneId.of
        // throw, and runCatching turns that into null, which drops this part from the subtitle.
        val startDateTimeDynamicString =
            dateMillis?.toLong()
                ?.let { Instant.ofEpochMilli(it) }
                ?.let { start ->
                    val zone = timeZoneId?.let { tzId ->
                        runCatching { ZoneId.of(tzId) }.getOrNull()
                    }
                    zone?.let { start to it }
                }?.let { (start, zone) ->
                    UiText.DynamicString(formatBestPatternInZone(start, "d MMM", zone))
                }
        // Uses the same guard as the date, so the date and the time are either both present or
        // both absent.
        val startTimeDynamicString =
            dateMillis?.toLong()
                ?.let { Instant.ofEpochMilli(it) }
                ?.let { start ->
                    val zone = timeZoneId?.let { tzId ->
                        runCatching { ZoneId.of(tzId) }.getOrNull()
                    }
                    zone?.let { start to it }
                }?.let { (start, zone) ->
                    UiText.DynamicString(formatBestPatternInZone(start, "h:mma", zone))
                }
        // An empty list is treated like null, so no traveler text is shown.
        val paxText = paxSummary
            ?.takeIf { it.isNotEmpty() }
            ?.let { paxSummary ->
                /**
                 * A single age group gets its own count-aware label.
                 */
                when {
                    paxSummary.size == 1 ->
                        AgeGroupText.toPluralText(paxSummary.first())

                    else -> {
                        /**
                         * Multiple groups fall back to a generic label for the total number of travelers.
                         */
                        val totalAmount = paxSummary.sumOf { it.count }
                        // For example, groups with counts 2 and 1 give 3, which both selects the
                        // plural form and fills the argument.
                        UiText.PluralStringResource(
                            resId = R.plurals.attractions_booking_tourgrade_travelers_plural_2,
                            quantity = totalAmount,
                            args = arrayOf(totalAmount)
                        )
                    }
                }
            }
        // listOfNotNull drops the absent parts, so the separator never leads, trails or doubles.
        val subtitle = UiText.JoinStrings(
            parts = listOfNotNull(startDateTimeDynamicString, startTimeDynamicString, paxText),
            separator = " • "
        )
        val imageUrl = cancellationBookingData.imageUrl

        return CancellationSummaryViewData(
            amountPaidFormatted = pricePaid,
            totalRefundFormatted = refundDifference,
            refundMessage = banner,
            title = productName,
            subtitle = subtitle,
            imageUrl = imageUrl,
            cancellationError = null
        )
    }
}
