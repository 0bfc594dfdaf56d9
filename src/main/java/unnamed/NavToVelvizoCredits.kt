package unnamed

/** The profile screen opens the credits screen. */
data object NavToVelvizoCredits : NavigationEvent()
