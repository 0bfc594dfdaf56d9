package unnamed

/** The telemetry server's URL source (TelemetryServer) is a base URL provider: the event streams' HttpConfig posts to it. */
typealias ServerUrlSource = BaseUrlProvider
