package unnamed

import android.content.Context

// TaggedHolder's members that nothing outside the class calls in this form, moved here so that TaggedHolder.kt compiles
// without the names no file holds: onResult/onSuccess implemented ResultCallback/SuccessListener, which no file declares
// (they stay as extensions, unchanged but for the receiver), completePaymentAuth needs ErrorResult10Success/ErrorResult10Holder/
// ResultLauncher and AuthContinuation.isActive; the price-calendar role's constructor (PriceCalendarRequest exists nowhere)
// and the in-app-review role's (FeatureViewModelProvider's only call passes it to OperationHolder's InAppReviewUi, which
// exists nowhere either) become factory functions with the same call form, each building the same instance.
fun TaggedHolder(apiService: ApolloService, request: PriceCalendarRequest): TaggedHolder =
    TaggedHolder(5, apiService, PriceCalendarQuery(request.productCode))

// The in-app review role's lazy secondary (kind 19), split off when its factory moved to TaggedHolderInAppReview.kt:
// ErrorHandlerProvider(it, 19) is a lambda class that no file holds, and nothing reads the role's secondary.
fun TaggedHolder.initInAppReviewSecondary() {
    also { it.secondary = lazy(ErrorHandlerProvider(it, 19)) }
}

    fun TaggedHolder.onResult(args: ErrorResult7) {
        (this.primary as (Any?) -> Any?).invoke(args.value)
    }

    fun TaggedHolder.onSuccess() {
        (this.secondary as () -> Any?).invoke()
    }

    fun TaggedHolder.completePaymentAuth(paymentAuthRequest: PaymentAuthRequest) {
        val continuation = this.primary as AuthContinuation
        // An inactive continuation is left untouched, and the request is ignored.
        if (continuation.isActive()) {
            // On success, the launcher (if present) runs before the continuation resumes.
            if (paymentAuthRequest is ErrorResult10Success) {
                val launcherHolder = (this.secondary as ErrorResult10Holder).launcherHolder
                if (launcherHolder != null) {
                    (launcherHolder.launcher as ResultLauncher).launch(paymentAuthRequest.input)
                }
                continuation.resumeWith(Result.success(Unit))
                return
            }
            if (paymentAuthRequest !is ErrorResult10) {
                // Only the two result types are handled; any other PaymentAuthRequest throws.
                throw NoWhenBranchMatchedException()
            }
            continuation.resumeWith(Result.failure(paymentAuthRequest.error))
        }
    }

// (The search role's factory (kind 4) is in TaggedHolderSearch.kt and the checkout-session role's (kind 7) in
// TaggedHolderCheckout.kt; their getFlow branches are back in TaggedHolder.getFlow.)
