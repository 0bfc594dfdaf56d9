package unnamed

/**
 * A booking screen's no-argument click action (callbacks' onConfirmCancellationClicked, onKeepBookingClicked,
 * onBackButtonClick ...); SwitchInvoker calls it as invoke() with no argument.
 */
typealias BookingActionHandler = () -> Unit
