package unnamed

/** A screen's event: refresh, or on the onboarding start screen, go on to the main screen. */
object RefreshEvent

/** A screen's event: close it, or on the onboarding start screen, go on to what's new. */
object CloseEvent
