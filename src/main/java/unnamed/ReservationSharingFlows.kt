package unnamed

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.velvizo.android.login.domain.models.LoginEvent
import com.velvizo.android.viatorql.dtos.booking.AcceptTravelCompanionInvitationResponse
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * kotlinx.coroutines' `flow.onStart(action)` as the reservation sharing loads construct it: [action]
 * runs, with the collector, before [upstream] is collected.
 */
class OnStartFlow(
    upstream: Flow<*>,
    action: suspend (FlowCollector<Any?>) -> Unit,
) : Flow<Any?> by (@Suppress("UNCHECKED_CAST") (upstream as Flow<Any?>)).onStart({ action(this) }) {
    /**
     * kotlinx.coroutines' `flow.catch(action)`, which the reservation sharing loads construct under the
     * same name: a failure of [upstream] goes, with the collector, to [action] (the loads' error handler).
     */
    constructor(upstream: Flow<*>, action: ReservationSharingStartLambda) :
        this((@Suppress("UNCHECKED_CAST") (upstream as Flow<Any?>)).catch { action(this, it) }, {})
}

/**
 * The reservation sharing loads' mapping to the takeover's state: each value of [upstream] goes
 * through InviteStateCollector of [kind] (0: an invitation summary, 1: a booking) to the collector.
 */
class ViewModelMappedFlow(
    private val upstream: Flow<*>,
    private val viewModel: ReservationSharingViewModel,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(InviteStateCollector(collector, viewModel, kind))
    }
}

/**
 * The login state's collector of the takeover (ReservationSharingSuspendLambda's default case):
 * InviteStateCollector's third variant, which passes a login event on only while the user is logged in.
 */
typealias LoginStateCollector = InviteStateCollector

/**
 * The error handler of the takeover's loads (their outer OnStartFlow, a `catch`): a failure of kind 0
 * (the invitation summary) or 1 (the booking to share) is logged and goes on as the error state, with
 * its "Try again" (handleReservationSharingError). The invitation summary's load shows the loading state
 * through its inner OnStartFlow.
 */
class ReservationSharingStartLambda(
    private val viewModel: ReservationSharingViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        handleReservationSharingError(viewModel, collector, throwable, kind)
    }
}

/**
 * The takeover's collectors: kinds 1 (the invitation summary) and 2 (the booking to share) make each
 * mapped state the screen's state; kind 3 gets the login events that arrive while the user is logged
 * in (LoginStateCollector) and then loads the shared reservation.
 */
class ReservationSharingCollector(
    private val viewModel: ReservationSharingViewModel,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> viewModel.loadSharedReservation()
            else -> viewModel.uiState.emit(value as SavedPageState)
        }
    }
}

/**
 * The takeover's buttons, built by InviteStateCollector (under the name InviteClickCallback) and by the
 * loads' error paths: kind 0 accepts the invitation and then opens the accepted booking, 1 opens the
 * booking (ReservationSharingSuspendLambda 6), 3 closes the takeover (ReservationSharingSuspendLambda 5);
 * the error states' "Try again" (2 and 6: the invitation summary, 4 and 8: the booking, 5: no invitation
 * code, 7: no booking id) loads the shared reservation again.
 */
class ReservationSharingAction(
    private val viewModel: ReservationSharingViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            when (kind) {
                0 -> acceptInvitation()
                1 -> ReservationSharingSuspendLambda(viewModel, 6).invokeSuspend()
                3 -> ReservationSharingSuspendLambda(viewModel, 5).invokeSuspend()
                else -> viewModel.loadSharedReservation()
            }
        }
    }

    /**
     * Runs the accept mutation for the invitation code (the fetch TravelCompanionRequestLambda kind 0
     * caches) with the call to action loading; the accepted booking is then opened.
     */
    private suspend fun acceptInvitation() {
        val code = viewModel.getSharingCode() ?: return viewModel.handleError("Issues with null invite code provided")
        val provider = (viewModel.reservationSharingUseCase.primary as ReservationSharingProviderHolder).sharingNetworkProviderFactory
        viewModel.setLoading(true)
        val result = runCatching {
            SharedComponent(provider.apolloService, provider.errorHandlerProvider, AcceptTravelCompanionInvitationRequest(code))
                .getFlow().first() as AcceptTravelCompanionInvitationResponse
        }
        viewModel.setLoading(false)
        // the accepted booking is opened, as the view-booking button does (chosen: not shown in the code)
        val bookingId = result.getOrNull()?.booking?.id
        if (bookingId != null) {
            viewModel.events.send(ViewBookingEvent(bookingId))
        } else {
            viewModel.handleError("Reservation Sharing: Accept travel companion invitation failed", result.exceptionOrNull())
        }
    }
}

/** InviteStateCollector's name for the takeover's buttons. */
typealias InviteClickCallback = ReservationSharingAction

/** The login state's values as InviteStateCollector's third variant passes them on (LoginUseCase.getLoginState). */
typealias ComparisonState = LoginEvent

/**
 * The SHARE takeover's call to action (InviteStateCollector, kind 9): fetches the booking's travel
 * companion invitation link and opens the system share sheet with the booking's share copy
 * (ShareDataProvider.createShareData, as the booking details share it).
 */
class BookingClickCallback(
    val kind: Int,
    private val viewModel: ReservationSharingViewModel,
    private val booking: DetailedBooking,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            val provider = (viewModel.reservationSharingUseCase.primary as ReservationSharingProviderHolder).sharingNetworkProviderFactory
            viewModel.setLoading(true)
            val url = runCatching {
                provider.apolloService.query(GetTravelCompanionInvitationUrlQuery(booking.id), null).first()
                    .requireData().booking?.onBookingItemResult?.sharingInfo?.travelCompanionInvitationUrl
            }
            viewModel.setLoading(false)
            val invitationUrl = url.getOrNull()
            if (invitationUrl == null) {
                viewModel.handleError("Reservation Sharing: Travel companion invitation url failed, bookingId: ${booking.id}", url.exceptionOrNull())
                return@launch
            }
            val date = DateFormatting.yearMonthDayFormat.format(booking.travelInfo.dateTime.toLocalDate())
            val shareData = viewModel.shareDataProvider.createShareData(booking.productName, date, invitationUrl)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareData.shareSubject)
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareData.shareMessage)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TITLE, shareData.shareTitle)
            viewModel.events.send(LaunchIntent(Intent.createChooser(shareIntent, null)))
        }
    }
}

/**
 * Calendar days from today until this travel date starts; today is taken in the travel's own offset
 * (chosen: not shown in the code).
 */
fun OffsetDateTime.daysUntilTravel(): Int =
    ChronoUnit.DAYS.between(LocalDate.now(offset), toLocalDate()).toInt()

/**
 * The booking that the SHARE takeover observes (ReservationSharingSuspendLambda 2), kind 3: each load
 * result becomes its booking (MappedFlow kind 20); a failed load ends the flow with its throwable.
 */
class BookingResultFlow(
    private val upstream: Flow<*>,
    val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        MappedFlow(upstream, 20).collect { value ->
            if (value is Throwable) throw value
            collector.emit(value)
        }
    }
}
