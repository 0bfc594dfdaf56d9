/*
 * Builds a cached network fetcher for a product count from an ApiRequestBody and returns whatever
 * fetchFlow gives for it. invoke calls create to get a new loader of the same variant that holds
 * the request, then runs invokeSuspend once with a success result. invokeSuspend keeps no state
 * label and never returns COROUTINE_SUSPENDED itself. It hands fetchFlow's result straight back.
 * Both variants use the DEFAULT cache policy and a check built on the repository's time provider.
 * They differ in repository slot, serializer, cache key and query type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

// Suspend lambda that loads a product count: variant 0 goes through the primary
// source, variant 1 through the secondary one, each with its own cache entry.
class ProductCountLoader(
    @JvmField val coordinator: ProductCountCoordinator,
    continuation: Continuation<*>?,
    @JvmField val variant: Int,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Only create sets request, before invokeSuspend reads it. A loader built directly from the
     * constructor still holds null here, and the cast in invokeSuspend then throws.
     */
    @JvmField
    var request: Any? = null

    /**
     * Each call makes a new instance, so each invocation carries its own request.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = if (variant == 0) {
        val loader = ProductCountLoader(coordinator, completion, 0)
        loader.request = value
        loader
    } else {
        val loader = ProductCountLoader(coordinator, completion, 1)
        loader.request = value
        loader
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = if (variant == 0) {
        (create(p1 as ApiRequestBody, p2 as Continuation<*>) as ProductCountLoader).invokeSuspend(Result.success(Unit))
    } else {
        (create(p1 as ApiRequestBody, p2 as Continuation<*>) as ProductCountLoader).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (variant == 0) {
            // Rethrows a failure passed in as the result before any fetch is built.
            result.getOrThrow()
            val tp = request as ApiRequestBody
            // The cast requires the primary slot to hold a ProductCountRemoteSource.
            val repo = coordinator.productCountRepository.primary as ProductCountRemoteSource
            val caching = repo.networkProviderFactory
            // This cache key differs from variant 1's key, which ends in product.count, so the two
            // variants never share cached entries.
            val cache = CacheEntrySerializer(
                LambdaDispatcher(24),
                ThingsToDoCountResponse.serializer(),
                "com.velvizo.android.ttd.products.count",
            )
            val rules = CacheRules(CachePolicyModes.DEFAULT, NegatedCheckLambda(repo.timeProvider, null, 0))
            val fetcher = createCachedNetworkFetcher(
                caching,
                cache,
                rules,
                TtdRequestQuery(repo.apolloService, tp.params as ProductCountRequest),
            )
            // Returns fetchFlow's result for this fetcher and request without waiting on it here.
            return fetchFlow(fetcher, tp)
        } else {
            result.getOrThrow()
            val tp = request as ApiRequestBody
            // The secondary slot must also be a ProductCountRemoteSource. Here the query is a
            // RequestTicketSource rather than a TtdRequestQuery.
            val repo = coordinator.productCountRepository.secondary as ProductCountRemoteSource
            val caching = repo.networkProviderFactory
            val cache = CacheEntrySerializer(
                LambdaDispatcher8(27),
                FilterProductsCountResponse.serializer(),
                "com.velvizo.android.ttd.product.count",
            )
            val rules = CacheRules(CachePolicyModes.DEFAULT, NegatedCheckLambda(repo.timeProvider, null, 0))
            val fetcher = createCachedNetworkFetcher(
                caching,
                cache,
                rules,
                RequestTicketSource(repo.apolloService, tp.params as ProductCountRequest),
            )
            return fetchFlow(fetcher, tp)
        }
    }
}
