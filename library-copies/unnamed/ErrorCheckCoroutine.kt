// Library copy of Apollo Kotlin's retry-on-error interceptor step (a network error, when retried, throws the retry signal; any other response resets the attempt count); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import com.apollographql.apollo.exception.ApolloNetworkException
import kotlin.jvm.internal.Ref

class ErrorCheckCoroutine(
    private val ignoreNetworkError: Boolean,
    private val retryCount: Ref.IntRef
) {
    suspend operator fun invoke(it: ApiResult2) {
        // Throwing the network-error signal skips the reset below, so retryCount keeps its current
        // value.
        if (ignoreNetworkError && (it.exception is ApolloNetworkException)) throw RetrySignals.networkError
        retryCount.element = 0
    }
}
