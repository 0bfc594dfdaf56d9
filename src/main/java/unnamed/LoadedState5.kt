/*
 * Holds the loaded cancellation screen; both flag defaults are false, and toString prints the
 * state under the name Loaded.
 */
package unnamed

internal data class LoadedState5(
    val viewData: CancellationSummaryViewData,
    val isCancellationInProgress: Boolean = false,
    val isOnline: Boolean,
    val hideKeepBooking: Boolean = false
) : CancellationViewState() {
    override fun toString(): String =
        "Loaded(viewData=$viewData, isCancellationInProgress=$isCancellationInProgress, " +
            "isOnline=$isOnline, hideKeepBooking=$hideKeepBooking)"
}
