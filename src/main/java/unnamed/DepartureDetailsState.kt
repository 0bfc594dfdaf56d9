package unnamed

/**
 * The departure-details screen's state (BookingDepartureDetailsViewModel.uiState, rendered by
 * DepartureDetailsObserver kind 0): loading, loaded (LoadedState24) or an error. It starts loading,
 * since the view model starts its load as soon as it is built.
 */
abstract class DepartureDetailsState {
    companion object {
        val INITIAL: DepartureDetailsState = DepartureDetailsLoading
    }
}
