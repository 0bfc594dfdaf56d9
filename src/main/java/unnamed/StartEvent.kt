package unnamed

/** A piece of work started (second analytics API); its property says which. */
object StartEvent : AnalyticsEvent2() {
    // chosen: not shown in the code: the event name, after the app's "vi_" events.
    override val label: String get() = "vi_start"
}
