package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The app-config network fetcher that the config refresh (TaggedDelegate.refreshConfig) reads from
 * its network dependencies: runs AppConfigQuery and hands each response on as the AppConfigResponse
 * it maps to (ResponseMapper4 mode 5).
 */
class ConfigNetworkFetcher(private val apolloService: ApolloService) : FlowSource2 {
    override fun getFlow(): Flow<*> = flow<Any?> {
        apolloService.query(AppConfigQuery(), null).collect(ResponseMapper4(this, mode = 5))
    }
}

/** The config fetcher over these dependencies' GraphQL service. */
val NetworkDependencies.networkFetcher: FlowSource2
    get() = ConfigNetworkFetcher(apolloService)
