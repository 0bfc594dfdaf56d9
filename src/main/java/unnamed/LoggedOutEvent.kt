package unnamed

/** Sent on the old personal-info screen's events when it is shown to a signed-out user. */
object LoggedOutEvent
