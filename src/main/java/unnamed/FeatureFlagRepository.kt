package unnamed

import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import unnamed.AppLog.logError

class FeatureFlagRepository(
    val featuresProvider: ServiceHolder,
    val featuresOverrideProvider: FeatureFlagStore,
    val abTestingOverrideProvider: ContextStateHolder,
    val remoteConfigOverrideProvider: DeepLinkHandler,
) {
    val featureStore = featuresProvider.holder

    /** The local overrides' store as the feature toggles' clear (FeatureTogglesAction 1) reads it. */
    @JvmField
    val preferencesStore: FeatureFlagStore = featuresOverrideProvider
    private val json by lazy { kotlinx.serialization.json.Json.Default }

    /**
     * A local override takes precedence over the remote config value.
     */
    fun <T> getRemoteConfigValue(feature: ConfigKey, serializer: KSerializer<T>): T? {
        val overrideValue = remoteConfigOverrideProvider.preferencesLazy.value.getString(feature.key, null)
        if (overrideValue == null) {
            // Remote read or decode failures are logged and give null.
            return featuresProvider.runCatching {
                val serviceHolder = featuresProvider
                val value = serviceHolder.featuresClient().getString(feature.key)
                serviceHolder.extraTwo.value.decodeFromString(serializer, value)
            }
                .onFailure { throwable -> logError("FirebaseFeaturesProvider", throwable) }
                .getOrNull()
        }
        // Override decoding sits outside runCatching, so a malformed override throws to the
        // caller.
        return (json as JsonFormat).decodeFromString(serializer, overrideValue)
    }

    /**
     * Local override first, then the remote flag; a failed remote read is logged and counts as
     * disabled.
     */
    fun isFeatureEnabled(feature: FeatureFlag2): Boolean {
        return featuresOverrideProvider.readFlag(feature)
            ?: featuresProvider.runCatching {
                featuresClient().getBoolean(feature.key)
            }
                .onFailure { throwable -> logError("FirebaseFeaturesProvider", throwable) }
                .getOrDefault(false)
    }

    // A local override is emitted as is; otherwise the remote value is observed, with errors caught.
    fun observeFeature(feature: FeatureFlag2): Flow<Boolean> {
        val overrideValue = featuresOverrideProvider.readFlag(feature)
        if (overrideValue == null) {
            val updates = FeatureUpdatesFlow(featuresProvider.holder, 22)
            return CatchingFlow(
                FeatureValueFlow(updates, featuresProvider, feature, 4),
                ErrorFallbackLambda(5),
            ) as Flow<Boolean>
        }
        // An existing override is returned as a fixed value instead of observing remote updates.
        return QKValueHolder(overrideValue, 18)
    }

    // An A/B testing override wins over the remote config value; an empty remote value counts as missing.
    fun getStringValue(key: String): String? {
        val abTestFeature = AbTestFeature.fromKey(key)
        if (abTestFeature != null) {
            val stored = abTestingOverrideProvider.preferences.getString(abTestFeature.key, null)
            // A stored value that AbTestingValue does not map falls through to the remote config.
            val overrideValue = AbTestingValue.fromValue(stored)?.value
            if (overrideValue != null) {
                return overrideValue
            }
        }
        return featuresProvider
            .featuresClient()
            .getString(key)
            .takeIf { value -> value.length > 0 }
    }

    /**
     * The currency and locale tracking starts with: the device locale's (chosen: not shown in the code; the
     * user's pick is CurrencyProvider's, which this repository does not hold). A locale whose country has no
     * ISO currency (no country, a region such as es-419) gives USD, as HeaderFactory's fallback does.
     */
    fun getInitialCurrency(): Currency =
        runCatching { Currency.getInstance(Locale.getDefault()) }.getOrNull() ?: Currency.getInstance("USD")

    fun getCurrentLocale(): Locale = Locale.getDefault()
}
