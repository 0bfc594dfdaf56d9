package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * HeaderInterceptor adds required headers to network calls
 *
 * @property headerProvider [RequestHeaderBuilder] to retrieve headers from
 */
class HeaderInterceptor(val headerProvider: RequestHeaderBuilder): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp calls intercept synchronously, so runBlocking bridges to the suspending header
        // builder.
        return runBlocking(EmptyCoroutineContext) { addHeaders(chain, this@HeaderInterceptor) }
    }
}
