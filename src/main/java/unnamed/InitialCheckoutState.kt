package unnamed

/**
 * The fast checkout state before a session is loaded (CheckoutTrackingViewModel.sessionStateLazy's
 * start value); only LoadedState14 carries data.
 */
object InitialCheckoutState : FastCheckoutViewState()
