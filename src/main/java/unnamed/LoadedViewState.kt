/*
 * Cancellation feedback view data for a loaded screen, paired with an online flag.
 */
package unnamed

data class LoadedViewState(val viewData: CancellationFeedbackViewData, val isOnline: Boolean)
