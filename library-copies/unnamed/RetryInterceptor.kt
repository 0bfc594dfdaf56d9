// Library copy of Apollo Kotlin's RetryOnErrorInterceptor.intercept (both request options off: proceed unchanged; else a downstream flow checked per response and retried with backoff, one shared attempt counter); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref

class RetryInterceptor : RequestInterceptor {
    override fun intercept(
        request: CheckoutRequest,
        chain: InterceptorChain3
    ): SuspendExecutor {
        // A null option counts as off.
        val retryOnConnectionFailure = request.retryOnConnectionFailure ?: false
        val retryOnServerError = request.retryOnServerError ?: false

        // Neither retry option is set: pass the request through unchanged
        if (!retryOnConnectionFailure && !retryOnServerError) return chain.proceed(request)

        // One counter shared by the check and backoff blocks, so both see the same attempt count
        // across retries.
        val currentRetryAttempt = Ref.IntRef()

        val ec = chain.proceed(request)

        val downstream = BlockFlow(DownstreamBlock(retryOnConnectionFailure, this, request, ec, null))
        val checked = TransformingFlow(17, downstream, RetryCheckBlock(retryOnServerError, currentRetryAttempt, null))
        return RetryingFlow(checked, RetryBackoffBlock(currentRetryAttempt, this, null))
    }
}
