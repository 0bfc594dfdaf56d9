package unnamed

import com.velvizo.android.viatorql.dtos.search.FreeTextSearchResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

// BackoffPolicy2's free-text search fetcher (the role DelegatingHelper type 25 holds), moved out of BackoffPolicy2Pending.kt
// as the same extension; its names now resolve (fetchFlow and createCachedNetworkFetcher are the caching fetcher's stream
// and builder, as the other fetchers name them). It stays out of BackoffPolicy2.kt because its search call, TaggedHolder
// (TaggedHolderSearch.kt), waits on TaggedHolder.kt's cart and wishlist roles and on the search query's adapters: in the
// class it would hold BackoffPolicy2 and all its other callers back with them.

    fun BackoffPolicy2.searchFreeText(request: ApiRequestBody): Flow<CachingResult<Any?>> {
        val dependencies = target as ApolloDependencies
        val providerFactory = dependencies.networkProviderFactory
        val timeProvider = dependencies.timeProvider
        return fetchFlow(
            createCachedNetworkFetcher(
                providerFactory,
                CacheEntrySerializer(
                    ActionDispatcher2(2),
                    FreeTextSearchResponse.serializer(),
                    "com.velvizo.android.free.text.search.response",
                ),
                CacheRules(TimeSpan(30L, TimeUnit.MINUTES), NegatedCheckLambda(timeProvider, null, 2)),
                TaggedHolder(dependencies.apolloService, request.params as SearchRequest),
            ),
            request,
        )
    }
