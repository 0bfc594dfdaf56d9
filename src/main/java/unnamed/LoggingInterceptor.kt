/*
 * Runs an HttpLoggingInterceptor over a CapturingChain that wraps the real chain. It then returns
 * the wrapper's response, not the logger's own result.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptor : Interceptor {
    val loggingInterceptor = HttpLoggingInterceptor()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = CapturingChain(chain)
        loggingInterceptor.intercept(request)
        return request.response
    }
}
