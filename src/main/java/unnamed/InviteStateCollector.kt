/*
 * Turns each value from an upstream flow into reservation sharing UI state and passes it to
 * delegate. The public emit picks a private overload by variant and casts the value to the
 * expected type, so a value of another type throws ClassCastException. Invite summaries and
 * bookings become either a loaded confirmation screen or an error state built by
 * ReservationSharingUiMapper, with click callbacks bound to viewModel. Comparison states pass
 * through unchanged, but only while the login check succeeds.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.booking.Booking
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionSummaryResponse
import com.velvizo.mobile.android.R

/**
 * Collector shared by the reservation sharing flows: [variant] 0 maps invite summaries to UI state,
 * 1 maps bookings to UI state, any other value forwards values only while the user is logged in.
 */
class InviteStateCollector(
    val delegate: ValueCollector,
    val viewModel: ReservationSharingViewModel,
    val variant: Int,
) : ValueCollector {
    /**
     * Each cast selects the matching private overload at compile time, so these calls do not
     * recurse into this method.
     */
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> emit(value as TravelCompanionSummaryResponse)
            1 -> emit(value as Booking)
            else -> emit(value as ComparisonState)
        }
    }

    private suspend fun emit(response: TravelCompanionSummaryResponse) {
        val status = response.status
        val summary = response.summary
        // Connectivity is read once here and shared by every error branch below.
        val isConnected = viewModel.networkStateUseCase.isEnabled()
        // All four callbacks are built before the status is known, and each wraps viewModel with
        // its own integer code. Only the callback that the chosen branch uses reaches the UI
        // state.
        val onAcceptInviteClick = InviteClickCallback(viewModel, 0)
        val onViewBookingClick = InviteClickCallback(viewModel, 1)
        val errorClickCallback = InviteClickCallback(viewModel, 2)
        val onCloseClick = InviteClickCallback(viewModel, 3)
        // This when is used as a value with no else branch, so it must cover every CompanionStatus
        // entry, and any new entry needs a branch here.
        val uiState = when (status) {
            CompanionStatus.SUCCESS -> {
                // A SUCCESS status without a summary falls back to the generic error state,
                // because the loaded screen takes the booker's first name and the booking data
                // from the summary.
                if (summary != null) {
                    ConfirmationLoaded(
                        title = UiText.StringResource(R.string.velvizo_booking_reservationsharing_accept_invite_title),
                        subtitle = UiText.StringResource(
                            R.string.velvizo_booking_reservationsharing_accept_invite_subtitle,
                            summary.bookerFirstName,
                        ),
                        disclaimer = UiText.StringResource(
                            R.string.velvizo_booking_reservationsharing_accept_invite_disclaimer,
                            summary.bookerFirstName,
                        ),
                        ctaText = UiText.StringResource(R.string.velvizo_booking_reservationsharing_accept_invite_cta),
                        onCtaClick = onAcceptInviteClick,
                        shareableBookingData = ReservationSharingUiMapper.toShareableBookingData(
                            body = summary,
                        ),
                    )
                } else {
                    ReservationSharingUiMapper.errorState(isConnected, errorClickCallback)
                }
            }

            // The already-accepted and owned-by-user branches both route the CTA to the
            // view-booking callback, carry no disclaimer, and tag the screen with an
            // invitationState.
            CompanionStatus.ALREADY_ACCEPTED -> {
                if (summary != null) {
                    ConfirmationLoaded(
                        title = UiText.StringResource(R.string.velvizo_booking_reservationsharing_alreadyaccepted_title),
                        subtitle = UiText.StringResource(R.string.velvizo_booking_reservationsharing_alreadyaccepted_subtitle),
                        ctaText = UiText.StringResource(R.string.velvizo_booking_reservationsharing_alreadyaccepted_cta),
                        onCtaClick = onViewBookingClick,
                        shareableBookingData = ReservationSharingUiMapper.toShareableBookingData(
                            body = summary,
                        ),
                        invitationState = InvitationState.ALREADY_ACCEPTED,
                    )
                } else {
                    ReservationSharingUiMapper.errorState(isConnected, errorClickCallback)
                }
            }

            CompanionStatus.OWNED_BY_USER -> {
                if (summary != null) {
                    ConfirmationLoaded(
                        title = UiText.StringResource(R.string.velvizo_booking_reservationsharing_ownedbyuser_title),
                        subtitle = UiText.StringResource(R.string.velvizo_booking_reservationsharing_ownedbyuser_subtitle),
                        ctaText = UiText.StringResource(R.string.velvizo_booking_reservationsharing_ownedbyuser_cta),
                        onCtaClick = onViewBookingClick,
                        shareableBookingData = ReservationSharingUiMapper.toShareableBookingData(
                            body = summary,
                        ),
                        invitationState = InvitationState.OWNED_BY_THE_USER
                    )
                } else {
                    ReservationSharingUiMapper.errorState(isConnected, errorClickCallback)
                }
            }

            // An invalid invitation needs no summary: it shows a fixed error screen whose action
            // is wired to onCloseClick.
            CompanionStatus.INVALID_INVITATION -> {
                ErrorState8(
                    UiText.StringResource(R.string.velvizo_booking_reservationsharing_invalidinvite_title),
                    UiText.StringResource(R.string.velvizo_booking_reservationsharing_invalidinvite_subtitle),
                    UiText.StringResource(R.string.velvizo_booking_reservationsharing_invalidinvite_cta),
                    onCloseClick,
                    isConnected,
                    InvitationState.INVALID
                )
            }

            CompanionStatus.UNKNOWN -> ReservationSharingUiMapper.errorState(isConnected, errorClickCallback)
        }

        delegate.emit(uiState)
    }

    private suspend fun emit(booking: Booking) {
        val networkStateUseCase = viewModel.networkStateUseCase
        // Only a DetailedBooking yields the loaded screen, and any other Booking subtype yields an
        // error state plus a log entry with the booking id. A missing large photo gives an empty
        // image source. daysUntilTravel supplies both the plural's format argument and its
        // quantity. travellerCount is null when sharingInfo or its companion list is null.
        val uiState = when (booking) {
            is DetailedBooking -> ConfirmationLoaded(
                title = UiText.StringResource(R.string.velvizo_booking_reservationsharing_share_invite_title),
                subtitle = UiText.StringResource(R.string.velvizo_booking_reservationsharing_share_invite_subtitle),
                disclaimer = UiText.StringResource(R.string.velvizo_booking_reservationsharing_share_invite_disclaimer),
                ctaText = UiText.StringResource(R.string.velvizo_booking_reservationsharing_share_invite_cta),
                onCtaClick = BookingClickCallback(9, viewModel, booking),
                shareableBookingData = ShareableBookingData(
                    imageSource = booking.productPhoto.selectLargeFromPhoto()?.url.orEmpty(),
                    title = booking.productName,
                    date = DateFormats.displayFormatter.format(booking.travelInfo.dateTime.toLocalDate()),
                    timeRemaining = UiText.PluralStringResource(
                        arrayOf<Any>(booking.travelInfo.dateTime.daysUntilTravel()),
                        R.plurals.velvizo_booking_reservationsharing_takeover_days,
                        booking.travelInfo.dateTime.daysUntilTravel(),
                    )
                ),
                // number of travellers on the booking: the companions plus the booker
                travellerCount = booking.sharingInfo?.travelCompanions?.size?.plus(1)
            )

            else -> {
                val errorState = ReservationSharingUiMapper.errorState(
                    networkStateUseCase.isEnabled(),
                    InviteClickCallback(viewModel, 4),
                )
                viewModel.logError(
                    "\n                    Issues with provided booking not a DetailedBooking\n                    bookingId: ${viewModel.bookingId()}\n                    isConnectionOffline: ${!networkStateUseCase.isEnabled()}\n                    Reservation Sharing: Booking details data failed\n                "
                )
                errorState
            }
        }
        return delegate.emit(uiState)
    }

    /**
     * Values are dropped, not buffered, while the user is logged out, and every emission rechecks
     * the login state.
     */
    private suspend fun emit(value: ComparisonState) {
        val isLoggedIn = viewModel.loginUseCase.isLoggedIn()
        if (isLoggedIn) {
            delegate.emit(value)
        }
    }
}
