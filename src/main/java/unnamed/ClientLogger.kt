package unnamed

import io.ktor.client.plugins.logging.Logger

/**
 * The HTTP client's traffic logger (ClientConfigurator mode 2): hands each line that Ktor's Logging
 * plugin writes to the factory's network logger, which is installed only when one is set.
 */
class ClientLogger(private val factory: ApiClientFactory) : Logger {
    override fun log(message: String) {
        (factory.networkLogger as? Logger)?.log(message)
    }
}
