package unnamed

/**
 * The HTTP settings of the app's event, exposure and log streams: the server they post to (the API's
 * base URL, as the debug panel's server setting or the build gives it), the headers every request
 * carries, the build they come from, and how often a failed request is tried again.
 */
class HttpConfig(
    val baseUrlProvider: BaseUrlProvider,
    val headers: RequestHeaderBuilder,
    val buildInfo: AppBuildInfo,
    val retryCount: Int = 3,
) {
    /** Where the requests go, read each time a client is set up, so a server switched in the debug panel is used. */
    val environment: Environment
        get() = Environment(Server(baseUrlProvider.getBaseUrl()))

    class Environment(val server: Server)

    class Server(val baseUrl: String)
}
