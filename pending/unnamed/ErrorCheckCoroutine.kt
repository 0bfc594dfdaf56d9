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
