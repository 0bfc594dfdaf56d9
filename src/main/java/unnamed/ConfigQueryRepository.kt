package unnamed

import com.velvizo.android.common.config.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Binding 115: the app-config repository (ConfigRepository). Its config role in TaggedDelegate
 * (refreshConfig) fetches the config through the network dependencies (variant 1), and the fetched
 * response is written into [appConfig], which is then published in [configState].
 */
class ConfigQueryRepository(
    val storeDependencies: NetworkDependencies,
    val appConfig: AppConfig,
) : ConfigRepository {
    /** Null until the first fetched config has been written into appConfig. */
    val configState = MutableStateFlow<AppConfig?>(null)
}
