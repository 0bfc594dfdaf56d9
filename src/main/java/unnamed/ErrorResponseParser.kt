package unnamed

/**
 * The retry interceptor's sleeper: binding 26 builds it as ErrorResponseParser(27) and hands it to
 * GqlServerErrorRetryInterceptor, which names its type SettingsHolder. It waits the given number of
 * milliseconds on the calling thread, as the interceptor's own waits do.
 */
class ErrorResponseParser(val kind: Int) : (Long) -> Unit {
    override fun invoke(delayMillis: Long) = Thread.sleep(delayMillis)
}

/** GqlServerErrorRetryInterceptor's name for the sleeper. */
typealias SettingsHolder = ErrorResponseParser
