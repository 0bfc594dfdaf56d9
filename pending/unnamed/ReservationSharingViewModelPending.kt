/*
 * A view model that loads a shared reservation into uiState, tracks share analytics and handles
 * the call-to-action through login or registration. Construction picks the first load by variant.
 * Loaders replace or patch the state. Tracking reads the state back, so it must follow the update
 * it reports. Coroutines run in viewModelScope and toggle loading around each request.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.booking.ui.reservationsharing.data.ReservationSharingVariant
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Another version's ReservationSharingViewModel members (the NON_MMA / MMA_FOLLOW_UP variants),
 * moved here unchanged from ReservationSharingViewModel.kt. The tree's variant is ACCEPT/SHARE and
 * nothing in it backs these (SharedReservation, getSharedReservation, acceptTravelRequestData,
 * getBookingUrlsData/BookingUrlsData, getNumberOfRecipients, ShareTrackingEvent, ElementEvent, a
 * LoadedState with travellerCount), so they wait here and nothing calls them.
 */
private abstract class ReservationSharingViewModelOtherVersion {
    /**
     * Runs at construction, so variant must already be set; NON_MMA loads the reservation,
     * MMA_FOLLOW_UP the traveller count, and null throws IllegalStateException.
     */
    init {
        when (variant) {
            ReservationSharingVariant.NON_MMA -> fetchInitialData()
            ReservationSharingVariant.MMA_FOLLOW_UP -> loadTravellerCount()
            null -> error("No variant provided")
        }
    }

    /**
     * A null shareToken does nothing. flowOn moves only the accept call and the first onEach to
     * the io dispatcher. Each emission sets loading, fetches the reservation, then clears loading
     * in collect.
     */
    private suspend fun loadSharedReservation() {
        val token = shareToken
        if (token != null) {
            reservationSharingUseCase.acceptTravelRequestData(AcceptTravelCompanionInvitationRequest(token))
                .onEach { setLoading(isLoading = true) }
                .flowOn(dispatchersProvider.io)
                .onEach {
                    reservationSharingUseCase.getSharedReservation(token)
                        .onSuccess { sharedReservation -> updateUi(sharedReservation) }
                        .onError { error -> handleError(error.toString()) }
                }
                .collect { setLoading(isLoading = false) }
        }
    }

    private fun fetchInitialData() {
        viewModelScope.launch {
            // Hands the fetch and updateUi as callbacks to loadInitialData.
            loadInitialData(reservationSharingUseCase::getSharedReservation) { sharedReservation -> updateUi(sharedReservation) }
        }
    }

    private fun updateUi(sharedReservation: SharedReservation) = with(sharedReservation) {
        // Replaces any prior state; the CTA lambda captures this reservation's
        // shareableBookingData, and the share icon shows only in debug.
        uiState.update {
            LoadedState(
                title = data.title,
                subtitle = data.subtitle,
                ctaText = data.ctaText,
                onCtaClick = { onCtaClicked(shareableBookingData) },
                shareableBookingData = shareableBookingData,
                isLoading = false,
                showShareIcon = EnvironmentState.isDebug,
                disclaimer = data.disclaimer,
                invitationState = invitationState,
                travellerCount = numberOfRecipients,
            )
        }
        // Called after the update so the event carries the new invitation state and traveller
        // count.
        trackShareEvent(isShared = true)
    }

    private fun trackShareEvent(isShared: Boolean) {
        // LoadedState gives both values, InfoState only the invitation state, anything else a pair
        // of nulls.
        val (invitationState, travellerCount) = when (val state = uiStateHolder.value) {
            is LoadedState -> state.invitationState to state.travellerCount
            is InfoState -> state.invitationState to null
            else -> null to null
        }
        trackingUseCase.trackEvent(ShareTrackingEvent(sharingCode, travellerCount, isShared, invitationState))
    }

    private fun loadTravellerCount() {
        viewModelScope.launch {
            setLoading(isLoading = true)
            reservationSharingUseCase.getNumberOfRecipients()
                .onSuccess { count ->
                    setLoading(isLoading = false)
                    // Only a LoadedState gains the count and a visible share icon; other states
                    // stay unchanged.
                    uiState.update { state ->
                        if (state is LoadedState) {
                            state.copy(travellerCount = count, showShareIcon = true)
                        } else {
                            state
                        }
                    }
                }
                .onError { error -> handleError(error.toString()) }
        }
    }

    private fun onCtaClicked(shareableBookingData: ShareableBookingData?) {
        // Returns before loading is set, so no spinner is left on.
        if (shareableBookingData == null) {
            handleError("Shareable booking is null")
            return
        }
        setLoading(isLoading = true)
        viewModelScope.launch {
            val isLoggedIn = loginIntentUseCase.isLoggedIn()

            // Logged-in users fetch booking URLs in the selected currency, and a failure asks
            // handleError to log out. Others get a registration flow. Loading clears after either
            // path.
            if (isLoggedIn) {
                bookingsUseCaseNew.getBookingUrlsData(shareableBookingData.currencySelected)
                    .onSuccess { data -> loginSuccess(data) }
                    .onError { error -> handleError(error.toString(), shouldLogOut = true) }
            } else {
                loginIntentUseCase.getRegistrationDto(shareableBookingData)
            }

            setLoading(isLoading = false)
        }
    }

    private fun loginSuccess(data: BookingUrlsData) {
        viewModelScope.launch {
            // requireNotNull throws if variant is null; the share CTA is tracked before the event
            // is emitted.
            val currentVariant = requireNotNull(variant)
            emitShareEvent(currentVariant.shareCta)
            events.emit(ElementEvent(data, currentVariant))
        }
    }

    private fun emitShareEvent(cta: AnalyticsCta) {
        val event = AnalyticsCtaTapEvent(
            cta = cta,
            sharingCode = sharingCode,
        )
        trackingUseCase.trackEvent(event)
    }
}
