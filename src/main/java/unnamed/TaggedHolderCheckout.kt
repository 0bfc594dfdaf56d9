package unnamed

import com.apollographql.apollo.api.Optional
import com.velvizo.android.viatorql.dtos.checkout.GetCheckoutSessionRequest

// TaggedHolder's checkout-session role (kind 7): the network fetcher of the checkout store's get-checkout-session
// (DelegatingHelper kind 26, getCheckoutSession). Its getFlow branch is in TaggedHolder.getFlow.
fun TaggedHolder(apiService: ApolloService, request: GetCheckoutSessionRequest): TaggedHolder = TaggedHolder(7, apiService, null).apply {
        this.secondary = CheckoutSessionQuery(
            request.checkoutSessionRef,
            request.accessToken?.let { Optional.Present(it) } ?: Optional.Absent
        )
    }
