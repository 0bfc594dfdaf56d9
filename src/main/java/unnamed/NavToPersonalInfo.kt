package unnamed

/** The profile screen opens the personal info screen. */
data object NavToPersonalInfo : NavigationEvent()
