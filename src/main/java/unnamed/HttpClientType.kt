package unnamed

/**
 * Which of the app's OkHttp clients (OkHttpClientProvider, binding 26) a caller gets: the API
 * client with the request headers (DEFAULT), a plain client that logs HTTP errors (STANDARD), the
 * GraphQL client that logs GraphQL errors and retries server errors (API), and the client of the
 * shared modules with DataDome ahead of the request headers (KMM).
 */
enum class HttpClientType {
    DEFAULT,
    STANDARD,
    API,
    KMM,
}

/** OkHttpClientProvider's name for the client type. */
typealias HttpClientConfig = HttpClientType

/** The content-length fetcher's name for the client type. */
typealias HttpClientProfile = HttpClientType
