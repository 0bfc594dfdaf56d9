package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The app's HTTP logging interceptor. The application sets its level at start from the value the
 * debug panel stored; it starts at NONE.
 */
class HttpLoggingStrategy : Interceptor {
    private val logger = HttpLoggingInterceptor()

    fun setLevel(level: HttpLoggingLevel) {
        logger.level = level
    }

    fun currentLevel(): HttpLoggingLevel = logger.level

    override fun intercept(chain: Interceptor.Chain): Response = logger.intercept(chain)
}

/** The application names the same class HttpLoggingSettings. */
typealias HttpLoggingSettings = HttpLoggingStrategy
