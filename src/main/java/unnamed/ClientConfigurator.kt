/*
 * Configures a Ktor HttpClient. Mode 0 is the entry block. It installs the timeout, logging,
 * default-request, JSON content-negotiation and retry plugins, and gives each plugin a new
 * ClientConfigurator with the same factory and a mode from 1 to 4 as its configuration block.
 * Every mode casts p1 to the config type of its plugin, so a mode paired with the wrong plugin
 * throws ClassCastException. The base URL and retry count come from the factory's httpConfig,
 * which must be an HttpConfig.
 */
package unnamed

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.http.ContentType
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json

class ClientConfigurator(
    @JvmField val factory: ApiClientFactory,
    @JvmField val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val config = p1 as HttpClientConfig<*>
                // The plugins are installed in this order, and Logging is installed only when a
                // networkLogger is set.
                config.install(HttpTimeout, ClientConfigurator(factory, 1))
                if (factory.networkLogger != null) {
                    config.install(Logging, ClientConfigurator(factory, 2))
                }
                val requestDefaults = ClientConfigurator(factory, 3)
                config.install(DefaultRequest, requestDefaults)
                config.install(ContentNegotiation) { json() }
                config.install(HttpRequestRetry, ClientConfigurator(factory, 4))
            }
            1 -> {
                val timeout = p1 as HttpTimeoutConfig
                // The limit is 60000 ms, which is 60 seconds for a whole request, and
                // validateTimeout checks it before it is stored.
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
                val builder = p1 as DefaultRequest.DefaultRequestBuilder
                val contentType: ContentType? = ContentType.Application.Json
                if (contentType != null) {
                    // This header goes on every request by default, with the value
                    // "application/json".
                    builder.headers.append("Content-Type", contentType.toString())
                }
                // The URL comes from the chosen environment's server, so switching environments
                // changes where every relative request goes.
                val baseUrl = (factory.httpConfig as HttpConfig).environment.server.baseUrl
                builder.url.takeFrom(baseUrl)
            }
            else -> {
                val retry = p1 as HttpRequestRetryConfig
                // The retry count from the configuration becomes the limit, so a value of 0 means
                // a failed request is not retried.
                retry.maxRetries = (factory.httpConfig as HttpConfig).retryCount
                retry.retryOnExceptionOrServerErrors()
                // chosen: not shown in the code (the predicate's body is hidden): a server error is tried again.
                retry.retryIf { _, response -> response.status.value >= 500 }
                // chosen: not shown in the code (the backoff's arguments are hidden): Ktor's exponential delay.
                retry.exponentialDelay()
                // chosen: not shown in the code (the modifier's body is hidden): the retry count goes in a header.
                retry.modifyRequest { request -> request.headers.append("x-retry-count", retryCount.toString()) }
            }
        }
    }
}
