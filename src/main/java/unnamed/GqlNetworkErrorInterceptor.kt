/*
 * OkHttp interceptor that lets every request through. On a non-2xx response or an IOException it
 * logs the Apollo operation name, ID, status code and classification, then may report the error
 * through the tracking use case.
 */
package unnamed

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class GqlNetworkErrorInterceptor(
    private val networkErrorLoggingHandler: HttpErrorHelper,
    private val apolloTrackingUseCase: NetworkErrorReporter,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        try {
            val response = chain.proceed(request)
            val responseCode = response.code
            // A failing response is only logged; it is still returned to the caller, so a 404
            // reaches the caller as before.
            if (responseCode !in 200..299) {
                logNetworkError(response.code, request, null)
            }
            return response
        } catch (e: IOException) {
            // -100 marks a transport failure that has no status code; the exception is rethrown
            // after logging.
            logNetworkError(-100, request, e)
            throw e
        }
    }

    fun logNetworkError(
        statusCode: Int,
        request: Request,
        exception: IOException?,
    ) {
        val operationName = request.header("X-APOLLO-OPERATION-NAME")
        val operationId = request.header("X-APOLLO-OPERATION-ID") ?: "—"

        val message = """
            Network Error encountered during operation
            Operation: $operationName
            Operation ID: $operationId
            Status Code: $statusCode
            Classification: ${networkErrorLoggingHandler.mapStatusCode(statusCode).name}
        """

        networkErrorLoggingHandler.Log(
            message.trimIndent(),
            statusCode,
            "GqlNetworkErrorLoggingInterceptor",
            exception,
        )

        // Reporting skips -100 failures and requests without an operation name header, though both
        // were already logged.
        if (statusCode != -100 && operationName != null) {
            apolloTrackingUseCase.reportError(
                statusCode,
                operationName,
                operationId,
                networkErrorLoggingHandler.mapStatusCode(statusCode),
            )
        }
    }
}
