package unnamed

/** Opens the date of birth edit screen with the formatted date (BookingStateEmitter sends it). */
data class NavigateToDateUpdate(val dob: String) : ProfileUpdate()

/** ViewEventHandler2 names the same event so. */
typealias ProfileUpdateDob = NavigateToDateUpdate
