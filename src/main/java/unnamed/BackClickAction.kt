package unnamed

/**
 * CancellationSummaryCallbacks.onBackClicked: a back click with no argument, as ContactCsCallbacks.onBackButtonClick
 * (a BookingActionHandler). Chosen: not shown in the code (nothing invokes onBackClicked).
 */
typealias BackClickAction = () -> Unit
