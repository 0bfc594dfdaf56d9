package unnamed

import unnamed.ErrorInfo2
// The network error kinds are ErrorInfo2's five values; unnamed.ErrorType is the explore feed's error.
import unnamed.ErrorInfo2 as ErrorType

class NetworkErrorReporter(
    private val repository: TrackingRepository,
) {
    /** The tracking repository, under the name the deep-link router tracks its matches with. */
    val tracker: TrackingRepository get() = repository

    fun reportError(
        statusCode: Int?,
        errorCode: String?,
        errorDescription: String?,
        networkErrorType: ErrorType,
    ) {
        // httpStatusCode is null when statusCode is null. The when below has no else branch, so
        // every ErrorType value must map to an ErrorInfo2 value for this to compile.
        val networkRequestError = AnalyticsNetworkRequestError(
            httpStatusCode = statusCode?.toString(),
            operation = errorCode,
            operationId = errorDescription,
            errorType = when (networkErrorType) {
                ErrorType.SERVER_ERROR -> ErrorInfo2.SERVER_ERROR
                ErrorType.NO_INTERNET -> ErrorInfo2.NO_INTERNET
                ErrorType.TIMEOUT -> ErrorInfo2.TIMEOUT
                ErrorType.UNAUTHORIZED -> ErrorInfo2.UNAUTHORIZED
                ErrorType.UNKNOWN -> ErrorInfo2.UNKNOWN
            },
        )
        repository.trackEvent(networkRequestError)
    }
}
