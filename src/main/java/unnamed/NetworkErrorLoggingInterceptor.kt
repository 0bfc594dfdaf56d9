/*
 * Passes each request down the chain and reports failures through HttpErrorHelper without altering
 * the outcome. Responses with a status outside 200..399 are logged and still returned. An
 * IOException is logged with status -100 and then rethrown.
 */
package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

public class NetworkErrorLoggingInterceptor(
    private val networkErrorLoggingHandler: HttpErrorHelper
) : Interceptor {

    /**
     * The logged message gives the method, the status, the status's classification from
     * mapStatusCode and only the origin part of the URL.
     */
    fun logNetworkError(status: Int, request: Request, exception: IOException?) {
        networkErrorLoggingHandler.Log(
            """
            Network Error encountered during operation
            Method: ${request.method}
            Status Code: $status
            Classification: ${networkErrorLoggingHandler.mapStatusCode(status).name}
            URL: ${request.url.originOf()}
        """.trimIndent(),
            status,
            "RedirectLinkErrorLoggingInterceptor",
            exception
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val response = chain.proceed(request)

            // For example, 404 and 500 are logged, while 204 and 302 are not.
            if (response.code !in 200..399) {
                logNetworkError(response.code, request, null)
            }

            return response
        } catch (e: IOException) {
            // -100 marks a failure with no HTTP status; the exception is rethrown after logging so
            // the caller still sees it.
            logNetworkError(-100, request, e)
            throw e
        }
    }
}
