package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.ApolloStore
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.apolloStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.apollographql.apollo.network.okHttpClient

/**
 * The remote deep-link config client: an Apollo client on [httpClient]'s base URL and OkHttp client
 * whose normalized cache is [config]'s chain, as NormalizedCacheGateway is for the experiments. A
 * network fetch leaves its answer in the cache, where [store] reads it back.
 */
class DeepLinkProvider(httpClient: BaseUrlClient, config: NormalizedCacheFactory) {
    /** Built on first use, not at construction. */
    val apolloClient by lazy {
        ApolloClient.Builder()
            .okHttpClient(httpClient.client)
            .serverUrl(httpClient.baseUrl)
            .normalizedCache(config)
            .build()
    }

    val store: Lazy<ApolloStore> = lazy { apolloClient.apolloStore }

    /** Asks the server (never the cache); errors are thrown to the caller. */
    suspend fun fetchRemote(): DeepLinksResult {
        val call = apolloClient.query(DeepLinkQuery())
        call.fetchPolicy(FetchPolicy.NetworkOnly)
        return DeepLinkMappers.toResult(call.execute().dataOrThrow())
    }
}
