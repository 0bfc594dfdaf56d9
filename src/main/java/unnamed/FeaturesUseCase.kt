package unnamed

import com.velvizo.android.features.domain.models.FeaturesException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.KSerializer

/**
 * The app's feature-flag and remote-config reads (ServiceModule.featuresUseCase()): the features
 * role (kind 28) of TaggedHolder2, which holds the feature flag repository, where a local override
 * from the debug panel wins over the remote value. The first commit names it FeaturesUseCase,
 * TaggedHolder2 and (for ServiceModule) ContextualProvider; the reads below are the names its
 * callers use beside TaggedHolder2's own.
 */
typealias FeaturesUseCase = TaggedHolder2

/** AccertifyUseCaseImpl names the same use case RemoteFeaturesUseCase. */
typealias RemoteFeaturesUseCase = TaggedHolder2

internal val TaggedHolder2.featuresRepository: FeatureFlagRepository
    get() = primary as FeatureFlagRepository

fun TaggedHolder2.isEnabled(feature: FeatureFlag2): Boolean = isFeatureEnabled(feature)

fun TaggedHolder2.isAppsFlyerDebugLogEnabled(): Boolean = isFeatureEnabled(FeatureFlag2.AppsFlyerDebug)

/** The remote config value under [key] decoded with [serializer]; null when absent or unreadable. */
fun <T> TaggedHolder2.getFeature(key: ConfigKey, serializer: KSerializer<T>): T? =
    featuresRepository.getRemoteConfigValue(key, serializer)

fun <T> TaggedHolder2.getConfig(key: ConfigKey, serializer: KSerializer<T>): T? = getFeature(key, serializer)

fun <T> TaggedHolder2.getFeatureConfig(key: ConfigKey, serializer: KSerializer<T>): T? = getFeature(key, serializer)

/** The experiment or remote string value under [key], an A/B override first. */
fun TaggedHolder2.getFeatureString(key: String): String? = featuresRepository.getStringValue(key)

/**
 * Starts the features (AnalyticsStarter): fetches and activates the remote config through the
 * features provider (ServiceHolder kind 10), as that provider's fetch does: at most 10000 ms, a
 * failure is reported with the connectivity and not rethrown, and the fetched flag is set even on
 * failure so that anything waiting on it (FeaturesViewModel2) goes on.
 */
suspend fun TaggedHolder2.start() {
    val provider = featuresRepository.featuresProvider
    try {
        withTimeout(10000L) { provider.featuresClient().fetchAndActivate().await() }
    } catch (e: Throwable) {
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        val message = "Fetch timed out waiting for 10000 ms, has connectivity = " +
            (provider.Unity as NetworkStatusMonitor2).getNetworkState().isConnected
        logThrowableError("FirebaseFeaturesProvider", FeaturesException(message, e))
    } finally {
        @Suppress("UNCHECKED_CAST")
        (provider.kroktikProvider as MutableStateFlow<Boolean>).value = true
    }
}
