package core.platform.common.services.http

/** The legacy debug screen's name for the app's HTTP client provider (OkHttpClientProvider, ServiceModule's binding 26). */
typealias HttpClientFacade = unnamed.HttpClientProvider
