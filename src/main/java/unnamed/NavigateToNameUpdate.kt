package unnamed

/** Opens the name edit screen with the current first and last name (BookingStateEmitter sends it). */
data class NavigateToNameUpdate(val firstName: String, val lastName: String) : ProfileUpdate()

/** ViewEventHandler2 names the same event so. */
typealias ProfileUpdateName = NavigateToNameUpdate
