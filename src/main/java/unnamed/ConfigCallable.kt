package unnamed

import java.util.concurrent.Callable

/**
 * Work the app runs on a remote config's executor; [id] 2 (ThunkInvoker id 11) applies [settings]
 * to [remoteConfig].
 */
class ConfigCallable(
    private val id: Int,
    private val remoteConfig: FeaturesClient,
    private val settings: ConfigSettings,
) : Callable<Any?> {
    override fun call(): Any? {
        remoteConfig.configSettings = settings
        return null
    }
}
