/*
 * A two-argument suspend lambda that turns an ApiRequestBody into a cached fetch flow for explore
 * filters, with variant choosing between two setups. create makes a fresh instance holding the
 * request, invoke casts its arguments and runs invokeSuspend at once, and invokeSuspend builds the
 * fetcher. Variant 0 uses the primary NetworkDependencies, TtdFiltersResponse and
 * ApolloRequestFetcher. Any other variant uses the secondary ones, ExploreFiltersResponse and
 * ProviderRequestFlow. Both use the same cache rules and end in fetchFlow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class ExploreFiltersFetchLambda(
    val owner: BookingUrlsUseCase,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set only by create; invokeSuspend casts it to ApiRequestBody, so an instance not made
     * through create fails that cast.
     */
    var request: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (variant) {
        0 -> (ExploreFiltersFetchLambda(owner, completion as Continuation<Any?>, 0)).apply { request = value } as Continuation<Unit>
        else -> (ExploreFiltersFetchLambda(owner, completion as Continuation<Any?>, 1)).apply { request = value } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        // p1 must be an ApiRequestBody and p2 a Continuation, or the casts throw
        // ClassCastException.
        0 -> (create(p1 as ApiRequestBody, p2 as Continuation<*>) as ExploreFiltersFetchLambda).invokeSuspend(Result.success(Unit))
        else -> (create(p1 as ApiRequestBody, p2 as Continuation<*>) as ExploreFiltersFetchLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows the failure carried in result before any work is done.
        result.getOrThrow()

        when (variant) {
            0 -> {
                val requestBody = request as ApiRequestBody
                val holder = owner.filterDependencies as TaggedHolder
                val hook = holder.primary as NetworkDependencies
                val networkProviderFactory = hook.networkProviderFactory
                val apiRequest = CacheEntrySerializer(
                    LambdaDispatcher(22),
                    TtdFiltersResponse.serializer(),
                    "com.velvizo.android.explore.filter"
                )
                val timeProvider = hook.timeProvider
                val cacheRules = CacheRules(
                    CachePolicyModes.DEFAULT,
                    NegatedCheckLambda(timeProvider, null, 0)
                )
                val apolloRequest = requestBody.params as FiltersRequest
                val fetcher = ApolloRequestFetcher(hook.apolloService, apolloRequest)
                val cachedFetcher = createCachedNetworkFetcher(networkProviderFactory, apiRequest, cacheRules, fetcher)
                // The flow is returned as the lambda's result with no suspension point in between.
                return fetchFlow(cachedFetcher, requestBody)
            }
            else -> {
                val requestBody = request as ApiRequestBody
                val holder = owner.filterDependencies as TaggedHolder
                val hook2 = holder.secondary as NetworkDependencies
                val networkProviderFactory = hook2.networkProviderFactory
                val apiRequest = CacheEntrySerializer(
                    LambdaDispatcher5(17),
                    ExploreFiltersResponse.serializer(),
                    "com.velvizo.android.explore.filters"
                )
                val timeProvider = hook2.timeProvider
                val cacheRules = CacheRules(
                    CachePolicyModes.DEFAULT,
                    NegatedCheckLambda(timeProvider, null, 0)
                )
                val apolloRequest = requestBody.params as FiltersRequest
                val fetcher = ProviderRequestFlow(hook2.apolloService, apolloRequest)
                val cachedFetcher = createCachedNetworkFetcher(networkProviderFactory, apiRequest, cacheRules, fetcher)
                return fetchFlow(cachedFetcher, requestBody)
            }
        }
    }
}
