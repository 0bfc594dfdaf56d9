package unnamed

import io.ktor.client.plugins.DefaultRequest

class ClientConfigurator(
    @JvmField val factory: ApiClientFactory,
    @JvmField val mode: Int
) : (Any?) -> Unit {

    /**
     * Mode 0 installs the plugins and passes in new instances for modes 1 to 4. Each of those
     * modes configures one plugin.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val config = p1 as ClientConfig
                config.install(TimeoutPlugin.key, ClientConfigurator(factory, 1))
                // Logging is installed only when factory has a networkLogger.
                if (factory.networkLogger != null) {
                    config.install(LoggingPlugin.key, ClientConfigurator(factory, 2))
                }
                val requestDefaults = ClientConfigurator(factory, 3)
                config.install(DefaultRequest, BlockAdapter(requestDefaults, 22))
                config.install(ContentPlugin.key, ContentSetup(20))
                config.install(RetryPlugin.key, ClientConfigurator(factory, 4))
            }
            1 -> {
                val timeout = p1 as TimeoutConfig
                // 60000 ms is 60 s per request, validated before it is assigned.
                val requestTimeout: Long? = 60000L
                TimeoutConfig.validateTimeout(requestTimeout)
                timeout.requestTimeoutMillis = requestTimeout
            }
            2 -> {
                val logging = p1 as LoggingConfig
                logging.logger = ClientLogger(factory)
                logging.level = LogLevel.ALL
            }
            3 -> {
                val builder = p1 as RequestBuilder
                val contentType = ContentTypes.json
                if (contentType != null) {
                    builder.headers().append("Content-Type", contentType.toString())
                }
                val baseUrl = (factory.httpConfig as HttpConfig).environment.server.baseUrl
                // Each request gets the JSON content type and starts from the environment server's
                // base URL.
                takeFrom(builder.url, baseUrl)
            }
            else -> {
                val retry = p1 as RetryConfig
                // maxRetries comes from httpConfig.retryCount. applyDefaults runs next, before the
                // predicate, backoff and request modifier are set.
                retry.maxRetries = (factory.httpConfig as HttpConfig).retryCount
                RetryConfig.applyDefaults(retry)
                retry.shouldRetry = RetryPredicate(20)
                RetryConfig.configureBackoff(retry, 3)
                retry.modifyRequest = RequestModifier(21)
            }
        }
    }
}
