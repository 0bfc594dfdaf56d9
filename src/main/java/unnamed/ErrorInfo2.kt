package unnamed

/**
 * Why a request failed, as the tracking use case maps it for the error screens. It is sent by its analyticsName.
 */
enum class ErrorInfo2 {
    NO_INTERNET,
    SERVER_ERROR,
    TIMEOUT,
    UNAUTHORIZED,
    UNKNOWN;

    val analyticsName: String
        get() = name.lowercase()
}
