package unnamed

/**
 * Sets up the shared modules' HTTP client (ClientConfigurator): the HTTP settings it posts with, made
 * from the server's base URL provider, the request headers and the build, and the logger of its
 * traffic, which is installed only when one is set.
 */
class ApiClientFactory(baseUrlProvider: BaseUrlProvider, headers: RequestHeaderBuilder, environment: AppBuildInfo) {
    val httpConfig: HttpConfig = HttpConfig(baseUrlProvider, headers, environment)

    var networkLogger: Any? = null
}
