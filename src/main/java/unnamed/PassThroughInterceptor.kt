package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** The last interceptor of every client: it hands the request on unchanged. */
class PassThroughInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
