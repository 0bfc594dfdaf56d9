/*
 * Offers two operations over an AuthService that both cast to AuthServiceImpl, so any other
 * implementation makes them throw ClassCastException. One is a suspending call that defaults to
 * false. The other is a flow that fetches password requirements through a cached network fetcher.
 */
package unnamed

import java.util.concurrent.TimeUnit

// Both construction variants initialise the source the same way.
class PasswordRequirementsSource(val loginRepository: AuthService, @Suppress("UNUSED_PARAMETER") mode: Int) {
    suspend fun fetchRequirements(): Any? {
        val result = (loginRepository as AuthServiceImpl).removeAccount()
        // A failed Result yields false instead of throwing.
        return result.getOrDefault(false)
    }

    fun requirementsFlow(): CombinedFlow {
        val provider = (loginRepository as AuthServiceImpl).passwordRequirementsProviderFactory
        val requestType = PasswordRequirementsRequest
        val request = NetworkOnlyRequest(requestType)
        val cacheConfig = provider.networkProviderFactory
        val cacheSerializer = CacheEntrySerializer(LambdaDispatcher8(1), PasswordRequirementsResponse.serializer(), "com.velvizo.android.password.requirements.response")
        val timeProvider = provider.timeProvider
        // The cached fetcher combines the provider's network factory, a serializer for
        // PasswordRequirementsResponse under a fixed string key, cache rules holding a 30-minute
        // TimeSpan, and a PasswordRequirementsFetcher on the provider's Apollo service. fetchFlow
        // then runs it for a NetworkOnlyRequest.
        val flow = fetchFlow(
            createCachedNetworkFetcher(
                cacheConfig,
                cacheSerializer,
                CacheRules(TimeSpan(30L, TimeUnit.MINUTES), NegatedCheckLambda(timeProvider, null, 2)),
                PasswordRequirementsFetcher(provider.apolloService, requestType)
            ),
            request
        )
        val wrapped = FlowWrapper(flow, 27)
        return CombinedFlow(wrapped, 22)
    }
}
