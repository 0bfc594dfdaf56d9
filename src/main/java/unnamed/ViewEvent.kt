package unnamed

/** Base of a screen's one-off view events (LaunchIntent4); it declares nothing itself. */
abstract class ViewEvent
