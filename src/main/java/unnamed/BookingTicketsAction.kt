package unnamed

/**
 * What BookingTicketsViewModel sends its screen once, through its action events: for now only
 * whether the save-to-wallet loading indicator shows. (BookingTicketsLambda's
 * BookingTicketsAction(fragment, kind) is another role, an epoxy callback, under the same R8 name.)
 */
sealed class BookingTicketsAction

/** Shows ([isLoading] true) or hides the loading indicator while the passes are saved. */
data class BookingTicketsLoadingAction(val isLoading: Boolean) : BookingTicketsAction()
