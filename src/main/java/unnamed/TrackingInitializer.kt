package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrackingInitializer(
    private val environment: AppBuildInfo,
    private val trackingRepository: TrackingRepository,
    private val featuresRepository: FeatureFlagRepository,
    private val pushNotificationsRepository: PushNotificationsRepository,
    private val dispatchers: DispatchersProvider
) {
    /** The dispatchers it was given (PushTokenLambda reads them under this name). */
    val dispatcher: DispatchersProvider get() = dispatchers

    /** The build info and the push repository under the names the device registration reads (DispatchingSuspendLambda7 kind 11). */
    val buildConfig: AppBuildInfo get() = environment
    val registry: PushNotificationsRepository get() = pushNotificationsRepository

    /**
     * A refreshed push token (the messaging service's onNewToken): sent to the backend for the signed-in user
     * (registerOrUpdatePushToken), then to the collector in [initialize].
     */
    suspend fun onNewToken(token: String) {
        pushNotificationsRepository.updatePushToken(token)
        pushNotificationsRepository.sendNewToken(token)
    }

    /**
     * Does not return while the new-token flow stays open, because collect suspends until that
     * flow completes.
     */
    suspend fun initialize() {
        withContext(Dispatchers.IO) {
            // The device's registration for pushes (the registry use case's start, at the app's start and after each
            // sign-in) runs beside the tracking set-up.
            launch { DispatchingSuspendLambda7(this@TrackingInitializer, 11).invoke(null) }
            if (environment.isForceTrackingCrashesOnException()) {
                trackingRepository.forceTrackingCrashesOnException(true)
            }
            if (environment.isForceTrackingWarnings()) {
                trackingRepository.forceTrackingWarnings(true)
            }
            trackingRepository.setBaseParamValue(
                FIELD_CURRENCY,
                featuresRepository.getInitialCurrency().currencyCode
            )
            trackingRepository.setBaseParamValue(
                FIELD_LANGUAGE,
                featuresRepository.getCurrentLocale().language
            )
            // The stored token is set first, so tracking has an identifier before any refresh
            // arrives.
            val currentToken = pushNotificationsRepository.getPushToken()
            if (currentToken != null) {
                trackingRepository.setDeviceIdentifier(
                    key = DeviceIdentifiers.DeviceTokenType.PUSH_NOTIFICATION_TOKEN,
                    value = currentToken
                )
            }
            // Every new non-null token overwrites the identifier. Null emissions are ignored.
            pushNotificationsRepository.getOnNewTokenFlow().collect { token ->
                token?.let {
                    trackingRepository.setDeviceIdentifier(
                        key = DeviceIdentifiers.DeviceTokenType.PUSH_NOTIFICATION_TOKEN,
                        value = token
                    )
                }
            }
        }
    }
}
