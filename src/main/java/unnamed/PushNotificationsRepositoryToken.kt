package unnamed

import java.util.TimeZone

// PushNotificationsRepository's token update (updatePushToken, with its createRequest), moved unchanged from
// PushNotificationsRepositoryPending.kt as extensions: TrackingInitializer.onNewToken (the messaging service's new
// token) sends it to the backend with the registerOrUpdatePushToken mutation.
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
