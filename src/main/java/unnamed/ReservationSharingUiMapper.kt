/*
 * Turns a travel-companion invitation summary into shareable booking display data and builds the
 * reservation-sharing error state, with its call to action wired to the caller's retry callback.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationSummary
import com.velvizo.mobile.android.R

internal object ReservationSharingUiMapper {

    /**
     * The image becomes an empty string when selectLarge yields null. The days-until-departure
     * count is both the plural quantity and the format argument, so a count of 3 selects the
     * plural form and fills in 3.
     */
    fun toShareableBookingData(body: TravelCompanionInvitationSummary): ShareableBookingData = ShareableBookingData(
        imageSource = body.productPhoto.sizes.selectLarge()?.url.orEmpty(),
        title = body.productTitle,
        date = DateFormats.displayFormatter.format(body.departureDate),
        timeRemaining = UiText.PluralStringResource(
            resId = R.plurals.velvizo_booking_reservationsharing_takeover_days,
            quantity = body.calendarDaysUntilDeparture,
            args = arrayOf(body.calendarDaysUntilDeparture),
        )
    )

    fun errorState(
        isNetworkError: Boolean,
        onRetry: () -> Unit,
    ): ErrorState8 = ErrorState8(
        title = UiText.StringResource(R.string.velvizo_booking_reservationsharing_error_title),
        subtitle = UiText.StringResource(R.string.velvizo_booking_reservationsharing_error_subtitle),
        ctaText = UiText.StringResource(R.string.velvizo_booking_reservationsharing_error_cta),
        onCtaClick = onRetry,
        isOnline = isNetworkError,
        invitationState = null,
    )
}
