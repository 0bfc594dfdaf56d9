package unnamed

import java.util.TimeZone

// PushNotificationsRepository's token update (updatePushToken, with its createRequest), as extensions:
// TrackingInitializer.onNewToken (the messaging service's new token) sends it to the backend with the
// registerOrUpdatePushToken mutation. The device registration (registerDevice), also an extension, sends the
// device's current token with the same mutation when the registry use case starts (at the
// app's start and after each sign-in: DispatchingSuspendLambda7 kind 11, through register below).
    /**
     * The token is passed on unchanged.
     */
    suspend fun PushNotificationsRepository.updatePushToken(token: String) {
        // Sends only when the current auth session has a user and a logged-in user id exists;
        // otherwise it only logs.
        if (AuthProvider.current().user != null && userRepository.getLoggedInUserId() != null) {
            logDebug("Updating push notification token", "PushNotificationsRepositoryImpl")

            val locale = localeProvider.getCurrentLocale()
            val deviceId = deviceIdProvider.getOrCreateDeviceId()
            val timeZone = TimeZone.getDefault().id
            val request = RegisterOrUpdateDeviceTokenRequest(
                deviceId = deviceId,
                pushToken = token,
                locale = locale,
                timezone = timeZone
            )

            val callable = createRequest(request)
            // The mutation result is not inspected; the function returns once collection finishes.
            FlowHelpers.collectLatestValue(ResumableStepAdapter(17, callable, WarmUpAndLogLambda(2, null, 11)))
            return
        }
        logDebug("Can't update push notification token for not signed in user", "PushNotificationsRepositoryImpl")
    }

    /**
     * The platform is always ANDROID. captureErrors needs errorHandlerProvider to be an
     * ErrorHandlerProviderImpl, otherwise the cast throws ClassCastException.
     */
    fun PushNotificationsRepository.createRequest(request: RegisterOrUpdateDeviceTokenRequest): ApolloCallWrapper {
        return ApolloCallWrapper(
            apolloService.execute(
                RegisterOrUpdatePushTokenMutation(PushTokenRegistrationInput(
                    pushToken = request.pushToken,
                    deviceId = request.deviceId,
                    platformType = PlatformType.ANDROID,
                    locale = request.locale,
                    timezone = request.timezone
                )), (errorHandlerProvider as ErrorHandlerProviderImpl)::captureErrors),
            15
        )
    }

    suspend fun PushNotificationsRepository.registerDevice(): Boolean {
        logDebug("Registering device for push notifications", "PushNotificationsRepositoryImpl")

        // The token is fetched first; if fetching throws, no request is built or sent.
        val token = pushNotificationsProvider.fetchFcmToken()
        val locale = localeProvider.getCurrentLocale()
        val deviceId = deviceIdProvider.getOrCreateDeviceId()
        // The zone comes from the JVM default at call time, not from the timeZoneProvider
        // constructor argument.
        val timeZone = TimeZone.getDefault().id
        val request = RegisterOrUpdateDeviceTokenRequest(
            deviceId = deviceId,
            pushToken = token,
            locale = locale,
            timezone = timeZone
        )

        val callable = createRequest(request)
        val collector = SuspendingCollector2(ResumableStepAdapter(17, callable, WarmUpAndLogLambda(2, null, 12)), 1)
        val obj = FlowHelpers.collectLatestValue(collector)
        // A null latest value makes registration return false instead of throwing.
        return if (obj != null) {
            obj as Boolean
        } else false
    }

/** The registry use case's registration (DispatchingSuspendLambda7 kind 11): the device's registration for pushes. */
suspend fun PushNotificationsRepository.register(): Boolean = registerDevice()
