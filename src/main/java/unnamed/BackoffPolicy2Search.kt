package unnamed

import com.velvizo.android.viatorql.dtos.search.FreeTextSearchResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

// BackoffPolicy2's free-text search fetcher (the role DelegatingHelper type 25 holds), as an extension (fetchFlow and
// createCachedNetworkFetcher are the caching fetcher's stream and builder, as the other fetchers name them). Its search
// call is TaggedHolder (TaggedHolderSearch.kt).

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
