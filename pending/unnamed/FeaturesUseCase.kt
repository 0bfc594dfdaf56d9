package unnamed

import kotlinx.serialization.KSerializer

/**
 * The app's feature-flag and remote-config reads (ServiceModule.featuresUseCase()). Each read goes
 * to the feature flag repository, where a local override from the debug panel wins over the remote
 * value.
 */
class FeaturesUseCase internal constructor(internal val featuresRepository: FeatureFlagRepository) {

    fun isFeatureEnabled(feature: FeatureFlag2): Boolean = featuresRepository.isFeatureEnabled(feature)

    fun isEnabled(feature: FeatureFlag2): Boolean = featuresRepository.isFeatureEnabled(feature)

    fun isAppsFlyerDebugLogEnabled(): Boolean = featuresRepository.isFeatureEnabled(FeatureFlag2.AppsFlyerDebug)

    /** The remote config value under [key] decoded with [serializer]; null when absent or unreadable. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getFeature(key: ConfigKey, serializer: KSerializer<T>): T? =
        featuresRepository.getRemoteConfigValue(key, serializer) as T?

    fun <T> getConfig(key: ConfigKey, serializer: KSerializer<T>): T? = getFeature(key, serializer)

    fun <T> getFeatureConfig(key: ConfigKey, serializer: KSerializer<T>): T? = getFeature(key, serializer)

    /** The experiment or remote string value under [key], an A/B override first. */
    fun getFeatureString(key: String): String? = featuresRepository.getStringValue(key)
}

/** AccertifyUseCaseImpl names the same use case RemoteFeaturesUseCase. */
typealias RemoteFeaturesUseCase = FeaturesUseCase
