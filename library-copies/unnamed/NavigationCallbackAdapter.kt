// Library copy of AndroidX Activity's adapter from a navigation-event handler to its back callback (started, progressed with a BackEventCompat, completed, cancelled); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

public class NavigationCallbackAdapter(
    @JvmField val listener: SwitchableBase,
    initialInfo: NavigationEventInfo
) : ChangeHandler(initialInfo, false) {
    /**
     * Each callback forwards to a differently named listener method. onFinish passes none of the
     * event's data to the listener.
     */
    public override fun onDetached() {
        listener.onUpdate()
    }

    public override fun onUpdated() {
        listener.onStart()
    }

    public override fun onEvent(event: ProgressEvent) {
        listener.onEvent(BackEventData(event))
    }

    public override fun onFinish(navigationEvent: ProgressEvent) {
        val progress = navigationEvent.progress
        listener.onDestroy()
    }
}
