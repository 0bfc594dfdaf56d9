package unnamed

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.velvizo.android.viatorql.dtos.checkout.GetCheckoutSessionRequest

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

// Session 12: the search (kind 4) and checkout-session (kind 7) roles, moved out of TaggedHolder.kt: their only builder is
// BackoffPolicy2Pending.searchFreeText (search; SearchParamsConverter.toSearchParams and the SearchQuery adapters do not
// compile yet) and none (checkout; CheckoutSessionQuery's adapter waits). The constructors become factory functions with
// the same call form, building the same instance; their getFlow branches follow unchanged, and TaggedHolder.getFlow
// fails for these kinds, naming this file.
// (The search role's factory is in TaggedHolderSearch.kt, so that the search fetcher needs only the search query; its
// getFlow branch is back in TaggedHolder.getFlow.)
fun TaggedHolder(apiService: ApolloService, request: GetCheckoutSessionRequest): TaggedHolder = TaggedHolder(7, apiService, null).apply {
        this.secondary = CheckoutSessionQuery(
            request.checkoutSessionRef,
            request.accessToken?.let { Optional.Present(it) } ?: Optional.Absent
        )
    }

fun TaggedHolder.getPendingFlow(): ResultFlow {
        return when (this.kind) {
            7 -> {
                val raw = (this.primary as ApolloService).execute(this.secondary as CheckoutSessionQuery, null)
                ApolloFlowMapper(raw, 1)
            }
            else -> error("TaggedHolder kind $kind is not in TaggedHolderPending.kt")
        }
}
