package unnamed

/**
 * The booking hub's error screen, as MmbHubViewModel.handleError makes it from a failed load (the
 * flow's error handler emits it as the screen state).
 */
data class ErrorMapperEvent(val isConnectionOffline: Boolean) : BookingScreenState()
