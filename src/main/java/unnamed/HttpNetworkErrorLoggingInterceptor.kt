/*
 * An OkHttp interceptor that logs failed calls without changing them. Responses outside 2xx and
 * I/O failures each produce a multi-line message classified by the helper. The original response
 * is returned, or the exception is rethrown.
 */
package unnamed

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HttpNetworkErrorLoggingInterceptor(private val networkErrorLoggingHandler: HttpErrorHelper) : Interceptor {

    fun logNetworkError(statusCode: Int, request: Request, exception: IOException?) {
        val errorType = networkErrorLoggingHandler.mapStatusCode(statusCode).name
        val baseUrl = request.url.originOf()
        val method = request.method

        val message = """
            Network Error encountered during operation
            Method: $method
            Status Code: $statusCode
            Classification: $errorType
            URL: $baseUrl
        """.trimIndent()

        networkErrorLoggingHandler.Log(message, statusCode, "HttpNetworkErrorLoggingInterceptor", exception)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        try {
            val response = chain.proceed(request)
            val statusCode = response.code

            // Any code outside 200..299, including 1xx and 3xx, is logged, but the response is
            // still returned as is.
            if (statusCode !in 200..299) {
                logNetworkError(statusCode, request, null)
            }
            return response
        } catch (e: IOException) {
            // -100 stands in for the missing status code when no response arrived; the exception
            // is logged first and then rethrown so callers still see it.
            logNetworkError(-100, request, e)
            throw e
        }
    }
}
