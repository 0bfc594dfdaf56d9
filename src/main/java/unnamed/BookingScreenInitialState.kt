package unnamed

/** The booking hub before any booking has loaded: no booking to show yet. */
object BookingScreenInitialState : BookingScreenState()
