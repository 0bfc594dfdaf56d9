package unnamed

/** The profile screen opens the push notification settings. */
data object NavToPushNotifications : NavigationEvent()
