package unnamed

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * An interceptor chain that hands every call on to [chain] and keeps the response that
 * proceed produced, so LoggingInterceptor can return it after the logging interceptor ran.
 */
class CapturingChain(private val chain: Interceptor.Chain) : Interceptor.Chain by chain {
    lateinit var response: Response

    override fun proceed(request: Request): Response {
        response = chain.proceed(request)
        return response
    }
}
