package unnamed

/** The telemetry server's URL source (TelemetryServer) is a base URL provider: the shared modules' HttpConfig of apiClientFactory() posts to it. */
typealias ServerUrlSource = BaseUrlProvider
