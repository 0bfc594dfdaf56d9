package unnamed

import com.velvizo.android.viatorql.dtos.payment.PaymentDetailsResponse

// MultiRoleHandler2 members moved out unchanged as extensions, so that MultiRoleHandler2 can enter the build
// without them: observeAndLaunch (Sprig survey trigger; nothing outside calls it) needs TrackedEvent, and
// fetchPaymentDetails (PaymentSetupLambda calls it, same call form) needs the payment details cache key lambda
// (ResponseKeyLambda 4), the cache validator (CoroutineTask 2, null, 1) and PaymentDetailsFetcher, which no file
// holds; its caller also reads the result as a kotlinx Flow (flowOn, catch) while it returns SuspendWrapper.
suspend fun MultiRoleHandler2.observeAndLaunch(event: TrackedEvent<*>, host: androidx.fragment.app.FragmentActivity, function: Function0<Unit>) {
    val sprigDependency = this.target as SprigDependencies
    val dispatchers = sprigDependency.dispatchers
    val immediate = (dispatchers.main as kotlinx.coroutines.MainCoroutineDispatcher).immediate
    CoroutineLauncher.withContext(immediate, SuspendTaskLambda2(sprigDependency, event, host, function, null, 7))
}

fun MultiRoleHandler2.fetchPaymentDetails(itineraryId: String): SuspendWrapper {
    val request = PaymentDetailsRequest(itineraryId)
    val requestWrapper = NetworkOnlyRequest(request)
    val repository = this.target as PaymentNetworkProviderHolder
    val networkClient = repository.paymentNetworkProviderFactory
    val responseKey = CacheEntrySerializer(
        ResponseKeyLambda(4),
        PaymentDetailsResponse.serializer(),
        "com.velvizo.android.booking.payment.details.response"
    )
    val cacheRules = CacheRules(DefaultThreadPolicy.DEFAULT, CoroutineTask(2, null, 1))
    val flow = fetchFlow(
        createCachedNetworkFetcher(
            networkClient.networkProviderFactory,
            responseKey,
            cacheRules,
            PaymentDetailsFetcher(networkClient.apolloService, request)
        ),
        requestWrapper
    )
    return SuspendWrapper(flow, 5)
}

// MultiRoleHandler2's role constructors whose parameter types do not compile yet (OneTrustDebugHolder kind 13, whose
// Client no file holds; DeepLinksRepository kind 19, which waits on DeeplinkConfigRepository's provider chain), moved
// out as factory functions with the same call form (MultiRoleHandler2(x)); each builds the same instance as the
// constructor did. awaitResult (the remote deep links read of kind 19; only its own continuation calls it) moves
// with them unchanged as an extension.
fun MultiRoleHandler2(remoteConfigDeepLinksProvider: DeepLinksRepository): MultiRoleHandler2 = MultiRoleHandler2(remoteConfigDeepLinksProvider, 19)

    suspend fun MultiRoleHandler2.awaitResult(): Result<Any?> {
        return (this.target as DeepLinksRepository).fetchDeepLinks()
    }

// The SQL queries role (kind 2; nothing calls it, and no branch of the class reads it): its parameter type,
// FunctionAdapter2, is the Record queries over the SqlQueryBase hub, which does not compile; a factory of the same
// call form that builds the same instance as the constructor did.
fun MultiRoleHandler2(jsonQueries: FunctionAdapter2): MultiRoleHandler2 = MultiRoleHandler2(jsonQueries, 2)

// MultiRoleHandler2's network-backed roles, whose parameter types wait on ApolloOperationRunner's chain (ApiServiceConfig,
// LazyValueFactory, SwitchInvoker): the geo search store (kind 23), the nearby location provider (kind 10), the payment
// repository (kind 15) and the credits repository (kind 22) become factories of the same call form (MultiRoleHandler2(x)),
// each building the same instance as the constructor did, so that the date adapter role (kind 4) that the GraphQL
// adapters use can enter the build; searchByTerm (the geo search of kind 23) moves with them unchanged as an extension.
fun MultiRoleHandler2(nearbyLocationProvider: ApolloDependencies): MultiRoleHandler2 = MultiRoleHandler2(nearbyLocationProvider, 10)

    fun MultiRoleHandler2.searchByTerm(term: String): ApolloFlowMapper {
        val aPreClient = this.target as ApolloServiceHolder
        SearchTerm(term)
        val input = LocationSuggestionsQuery(LocationSuggestionsInput(term))
        return ApolloFlowMapper(aPreClient.apolloService.query(input, null), 22)
    }
