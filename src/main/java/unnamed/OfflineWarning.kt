package unnamed

/**
 * The event AvailabilityViewModel.onCheckoutClicked tracks when a guest (not logged-in) user goes on
 * to checkout while online.
 */
object OfflineWarning : AnalyticsEvent() {
    // chosen: not shown in the code: the event name, after the app's "vi_" events.
    override val label: String get() = "vi_guest_checkout"

    /** The one instance, as the view model names it. */
    val instance: OfflineWarning get() = this
}
