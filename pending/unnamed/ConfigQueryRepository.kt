package unnamed

/** Binding 115: the app-config GraphQL source (network dependencies, variant 1) and the app config it serves. */
class ConfigQueryRepository(
    val dependencies: NetworkDependencies,
    val appConfig: com.velvizo.android.common.config.AppConfig,
)
