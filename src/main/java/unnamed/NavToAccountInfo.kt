package unnamed

/** The profile screen opens the account info screen. */
data object NavToAccountInfo : NavigationEvent()
