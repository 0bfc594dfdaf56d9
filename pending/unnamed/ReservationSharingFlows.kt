package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * kotlinx.coroutines' `flow.onStart(action)` as the reservation sharing loads construct it: [action]
 * runs, with the collector, before [upstream] is collected.
 */
class OnStartFlow(
    upstream: Flow<*>,
    action: suspend (FlowCollector<Any?>) -> Unit,
) : Flow<Any?> by (@Suppress("UNCHECKED_CAST") (upstream as Flow<Any?>)).onStart({ action(this) })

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
 * The start action of the takeover's loads (OnStartFlow): kind 0 (the invitation summary) and 1 (the
 * booking to share) both show the loading state before the first result arrives.
 * chosen: not shown in the code (both kinds show the loading state)
 */
class ReservationSharingStartLambda(
    private val viewModel: ReservationSharingViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        viewModel.uiState.emit(LoadingUiState)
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
 * The takeover's error state's "Try again" (ReservationSharingUiMapper.errorState's onRetry): kinds 5
 * (no invitation code) and 7 (no booking id) load the shared reservation again.
 */
class ReservationSharingAction(
    private val viewModel: ReservationSharingViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.loadSharedReservation() }
    }
}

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
