package unnamed

/**
 * What VelvizoFirebaseMessagingService reads from the application's component: Firebase, not the
 * component, creates the service, so it asks the component (Hilt's EntryPointAccessors) for the
 * push handling use case and the push token registry.
 */
interface PushNotificationServiceEntryPoint {
    fun pushNotificationManager(): PushNotificationManager

    fun pushTokenInitializer(): TrackingInitializer
}
