package unnamed

/** A background sync failed (second analytics API); its property says which work. */
object BackgroundSyncErrorEvent : AnalyticsEvent2() {
    // chosen: not shown in the code: the event name, after the app's "vi_" events.
    override val label: String get() = "vi_background_sync_error"
}
