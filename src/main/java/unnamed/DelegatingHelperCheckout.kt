package unnamed

import com.velvizo.android.viatorql.dtos.checkout.GetCheckoutSessionRequest
import com.velvizo.android.viatorql.dtos.checkout.GetCheckoutSessionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// DelegatingHelper's kind-26 constructor (the checkout-session repository role; no method of the class reads kind 26),
// as a factory function with the same call form (DelegatingHelper(x)) building the same instance.
fun DelegatingHelper(getCheckoutSessionRepository: CheckoutSessionProviderFactoryHolder): DelegatingHelper = DelegatingHelper(getCheckoutSessionRepository, 26)

/**
 * The checkout store's get-checkout-session (kind 26, the checkout tracking's getCheckoutSessionUseCase): the session
 * [request] names, from the network (the checkoutSession query, TaggedHolder kind 7) as its GetCheckoutSessionResponse
 * (ResponseMapper8 kind 27), built as the cart store builds its cart query (CartRequestLambda kind 0). A failed call
 * ends the flow with its error.
 * chosen: not shown in the code (the cache name space, named as the cart's)
 */
@Suppress("UNCHECKED_CAST")
suspend fun DelegatingHelper.getCheckoutSession(request: GetCheckoutSessionRequest): Flow<GetCheckoutSessionResponse> {
    val client = (delegate as CheckoutSessionProviderFactoryHolder).getCheckoutSessionProviderFactory
    val fetcher = createCachedNetworkFetcher(
        factory = client.networkProviderFactory,
        cacheEntrySerializer = CacheEntrySerializer(
            cacheKeyGenerator = FetchMapper(14),
            kSerializer = GetCheckoutSessionResponse.serializer(),
            cacheNameSpace = "com.velvizo.android.checkout.get.checkout.session"
        ),
        cacheRules = CacheRules(
            cachePolicy = DefaultThreadPolicy.DEFAULT,
            cacheValidator = DefaultClock(2, null, 1)
        ),
        networkFetcher = TaggedHolder(client.apolloService, request)
    )
    return fetchFlow(fetcher, NetworkOnlyRequest(request)).map { it.unwrap() as GetCheckoutSessionResponse }
}
