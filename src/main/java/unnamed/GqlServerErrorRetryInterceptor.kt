package unnamed

import kotlin.math.pow
import kotlin.random.Random
import okhttp3.Interceptor
import okhttp3.Response

// The network error kinds are ErrorInfo2's values, as HttpErrorHelper.mapStatusCode returns them.
import unnamed.ErrorInfo2 as ErrorType

public class GqlServerErrorRetryInterceptor(
    private val networkErrorLoggingHandler: HttpErrorHelper,
    sleeper: SettingsHolder
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Only requests whose operation type header is query are retried; all others go through
        // once.
        if (request.header("X-APOLLO-OPERATION-TYPE") != "query") {
            return chain.proceed(request)
        }

        var response = chain.proceed(request)
        var retryAttempts = 0

        // Retry logic for server errors; attempt up to the specified limit.
        while (retryAttempts < MAX_RETRIES) {
            val statusCode = response.code
            val err =
                networkErrorLoggingHandler.mapStatusCode(statusCode)
            // Only SERVER_ERROR triggers a retry, at most MAX_RETRIES times, so four calls in
            // total.
            if (err == ErrorType.SERVER_ERROR) {
                // Close the current response before making a new request
                response.close()
                retryAttempts++

                logWarning(
                    """
                Network Retry Request Initiated
                Operation: ${request.header("X-APOLLO-OPERATION-NAME")}
                Operation ID: ${request.header("X-APOLLO-OPERATION-ID")}
                Status Code: $statusCode
                Classification: $err
                Attempt: $retryAttempts / $MAX_RETRIES
            """.trimIndent(),
                    tag = "GqlServerErrorRetryInterceptor"
                )

                // Wait for an exponentially increasing delay time before retrying
                // The factor of 0.5 ensures that the delay is at least half of the exponential delay.
                val baseDelayMs = 500.0 * 0.5 * (2.0.pow(retryAttempts))
                // Jitter adds up to baseDelayMs, so waits fall in [500, 1000), [1000, 2000) and
                // [2000, 4000) ms for attempts 1 to 3.
                val jitteredDelayMs = baseDelayMs + Random.nextDouble(0.0, baseDelayMs)
                // Sleeping blocks the calling thread for the whole wait.
                Thread.sleep(jitteredDelayMs.toLong())

                // Perform the next request attempt
                response = chain.proceed(request)
            } else {
                // Not a server error; return the response as it is
                break
            }
        }

        // After the last retry, a response that is still a server error is returned as is.
        return response // Return the final response after retry attempts.
    }

    public companion object {
        public const val MAX_RETRIES: Int = 3
    }
}
