package unnamed

/**
 * Sent once on the personal-info events when a profile load fails.
 */
object PersonalInfoErrorEvent
