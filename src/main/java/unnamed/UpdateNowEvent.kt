package unnamed

/** Soft-update event: open the app's store page. */
object UpdateNowEvent : SoftUpdateEvent()
