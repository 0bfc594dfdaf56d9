/*
 * Turns a booking summary into the view data for the booking takeover screen, and turns that view
 * data into the list of call-to-action types it offers. The title depends on which summary variant
 * this is, and the few-days case uses a plural string that counts days. When the booking has no
 * destination photo, the title image falls back to a fixed image chosen by tablet or phone. The
 * CTA list reads flags that the summary mapper copies into the view data, so both functions depend
 * on the same fields.
 */
package unnamed

import android.content.res.Resources
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.mobile.android.R

fun BookingTakeoverViewData.toCtaTypes(): List<BookingCtaType> {
    return BookingCtaType.resolve(
        canContactTourOperator,
        !customerSupportNumbers.isNullOrEmpty(),
        isSalesforceEnabled,
        isTelephonyAvailable
    )
}

fun BookingSummary.toBookingTakeoverViewData(
    resources: Resources,
): BookingTakeoverViewData {
    val city = booking.departurePoint?.address?.city.orEmpty()
    val title = when (this) {
        is BookingSummary.FewDaysSummary -> {
            // The day count is passed twice, once to pick the plural form and once as a format
            // argument, followed by the city; a missing city becomes an empty string.
            val days = DateUtils.daysBetweenWithDefaults(toDate = booking.travelInfo.travelDate)
            resources.getQuantityString(R.plurals.velvizo_bookings_takeover_fewDaysTitle, days, days, city)
        }

        is BookingSummary.TodayBooking -> resources.getString(R.string.velvizo_bookings_takeover_today_title)
        is BookingSummary.HappeningData -> resources.getString(R.string.velvizo_bookings_takeover_today_title)
    }
    val takeoverImage = booking.destinationPhotoSize?.url
        ?: if (resources.isTablet) {
            "https://static.images.example/img2/apps/destinations/v2/fallback.png"
        } else {
            "https://static.images.example/img2/apps/destinations/v2/fallback_modal.png"
        }
    val titleImage = ImageSource(takeoverImage)
    val bookingName = booking.productName
    val productImage = ImageSource(
        booking.productPhoto.selectThumbnailFromPhoto()?.url.orEmpty(),
    )
    return BookingTakeoverViewData(
        title = title,
        titleImage = titleImage,
        bookingName = bookingName,
        productImage = productImage,
        isPreview = booking.status == BookingStatus.PENDING_CONFIRMATION,
        canContactTourOperator = booking.allowedActions.canContactTourOperator,
        customerSupportNumbers = customerSupportNumbers,
        isTelephonyAvailable = isTelephonyAvailable,
        isSalesforceEnabled = isSalesforceEnabled,
        analyticsProductCode = booking.productCode,
        analyticsBookingStatus = booking.status.toLowerCaseName(),
        analyticsBookingRef = booking.id,
        ticketAction = getTicketAction(booking.allowedActions, booking.externalTicket),
    )
}
