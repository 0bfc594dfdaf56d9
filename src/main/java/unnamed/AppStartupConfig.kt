package unnamed

import kotlinx.serialization.Serializable

/** The remote start-up settings: how long the splash may show before start-up counts as slow. */
@Serializable(with = AppStartupConfigSerializer::class)
data class AppStartupConfig(val appStartupSuccessThresholdMs: Long) {
    companion object
}
