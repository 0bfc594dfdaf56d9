package unnamed

import kotlinx.coroutines.Dispatchers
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
