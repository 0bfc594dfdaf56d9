package unnamed

/** The profile screen opens the email notification settings. */
data object NavToEmailNotifications : NavigationEvent()
