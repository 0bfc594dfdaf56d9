package unnamed

import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse

import java.util.concurrent.TimeUnit
import coil3.request.CachePolicy

// Switches the availability state to its error form, then shows the error.
private fun AvailabilityViewModel.showAvailabilityError(
    result: Throwable,
    isUrlProductCode: Boolean
): suspend LaunchScope.() -> Unit = {
    val state = uiState
    val errorState = state.value.withErrorState()
    state.value = errorState
    showError(result, isUrlProductCode)
}

// Booked credits for the request, cached for 182 days; when disabled, a flow built from a fallback block.
private fun BookingUrlsUseCase.creditsFlow(cartAddRequest: ApiRequestBody): suspend (Boolean) -> Any = { isFetchOnEachLaunchEnabled ->
    if (isFetchOnEachLaunchEnabled) {
        // The cast requires a BookedCreditsRepository; any other repository type throws
        // ClassCastException when the flag is on.
        val dataSource = (repository as BookedCreditsRepository).dataSource
        val store = dataSource.store
        val cacheConfig = CacheEntrySerializer(
            CacheKeyFunction(2),
            BookedCreditResponse.serializer(),
            "com.velvizo.android.credits.booked.credit.response"
        )
        val timeProvider = dataSource.timeProvider
        val cacheDuration = TimeSpan(182L, TimeUnit.DAYS)
        val expiryCheck = NegatedCheckLambda(timeProvider, null, 1)
        val creditsRequest = fetchFlow(
            createCachedNetworkFetcher(
                store,
                cacheConfig,
                CacheRules(cacheDuration, expiryCheck),
                BookedCreditsFetcher(dataSource.api, cartAddRequest.params as BookedCreditsParams)
            ),
            cartAddRequest
        )
        FlowTransform(creditsRequest, 2)
    } else {
        // This branch builds no store, cache policy or fetcher, so nothing is requested.
        BlockFlow(EmptyCreditsBlock(2, null, 1))
    }
}

// Observes the contact data when refreshing, otherwise wraps the given response.
private fun ContactCsHolder.contactCsFlow(response: ContactCsResponse): suspend (Boolean) -> Any = { refresh ->
    if (refresh) {
        source.observe()
    } else {
        FlowOperator(response, 18)
    }
}

// A loaded state without tickets or vouchers is reported as an error.
private fun TicketsViewModel.onTicketsState(isRetry: Boolean): suspend (TicketsState) -> Unit = { state ->
    if (state is TicketsLoadedState) {
        // The exception is only passed as a value, never thrown; every loaded state reaches the
        // error handler with its data.
        onTicketsError(NullPointerException("Tickets or vouchers are null"), isRetry, state.data)
    }
}

// Runs the action once the state is set, unless already handled.
private fun runWhenReady(
    isHandled: Boolean,
    action: PendingAction,
    ready: ValueState<Boolean>
): suspend LaunchScope.() -> Unit = {
    if (ready.value && !isHandled) {
        // isHandled is fixed when the lambda is built, so a change made after that is not seen
        // here.
        action.invoke()
    }
}

// Marks the toggle as pending while enabled; once disabled, a pending toggle is handled.
private fun syncToggle(
    enabled: Boolean,
    controller: ToggleController,
    pending: MutableValueState<Boolean>
): suspend LaunchScope.() -> Unit = {
    if (enabled) {
        pending.value = true
    } else if (pending.value) {
        // pending is not reset here, so every later run while disabled calls handleToggle again.
        controller.handleToggle()
    }
}

/**
 * With the flag on, a product query sent cache-and-network; otherwise a product flow passed
 * through two component steps.
 */
private fun ServiceHolder.bookingDetailsFlow(referenceNumber: String): suspend (Boolean) -> Any = { newPdpPagedGallery ->
    if (newPdpPagedGallery) {
        val productRepository = repository as ProductRepository
        val queries = productRepository.dataSource.api.queries as ProductQueries
        // The paged gallery flag asks for a larger page of images.
        val pageSize = if ((queries.featureFlags as Map<*, *>)["f_new_pdp_paged_gallery"] == true) 12 else 5
        // Reading the Lazy value creates the client on first access.
        val client = (queries.client as Lazy<*>).value as QueryClient
        val call = QueryCall(client, PdpProductQuery(referenceNumber, pageSize))
        val fetchPolicy = CachePolicy.CacheAndNetwork
        val interceptor = when (fetchPolicy) {
            CachePolicy.CacheOnly -> PolicyInterceptors.cacheOnly
            CachePolicy.NetworkOnly -> PolicyInterceptors.networkOnly
            CachePolicy.CacheFirst -> PolicyInterceptors.cacheFirst
            CachePolicy.NetworkFirst -> PolicyInterceptors.networkFirst
            CachePolicy.CacheAndNetwork -> PolicyInterceptors.cacheAndNetwork
        }
        call.addExecutionContext(FetchPolicyContext(interceptor))
        val responses = BlockFlow(QueryResponseBlock(call, null))
        val data = FlowOperator(ResponseFlowOperator(responses, 2), 21)
        ResultFlow(TransformedFlow(data, QueryFlowLambda(queries, null, 23)), 2)
    } else {
        val productFlow = BlockFlow(ProductFlowLambda(this, referenceNumber, null, 11))
        // The inner chain applies step 0 first, then step 1 on its result.
        val withComponents = Flows.chain(
            Flows.chain(productFlow, ProductComponentsLambda(this, null, 0)),
            ProductComponentsLambda(this, null, 1)
        )
        ResultFlowMapper(withComponents, 22)
    }
}

// Clears the search term and notifies with an empty query.
private fun resetIfFlagged(
    resetWhenCleared: Boolean,
    reset: (String) -> Unit,
    searchTerm: MutableValueState<ComposeState>
): suspend LaunchScope.() -> Unit = {
    if (resetWhenCleared) {
        searchTerm.value = ComposeState("", 0L, 6)
        reset("")
    }
}
