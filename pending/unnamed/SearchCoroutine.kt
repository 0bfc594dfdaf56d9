/*
 * Holds suspend steps for three view models: emitting conversation load states, running a cached,
 * debounced typeahead search, and sending a notification subscription event. The search updates
 * the query in UI state and may wait. It then builds a cache entry and a 30-minute time-based
 * policy, fetches suggestions, and collects the resulting flow off the IO dispatcher.
 */
package unnamed

import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType
import com.velvizo.android.viatorql.dtos.shared.Suggestion
import com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import unnamed.LoadState2 as LoadState

/**
 * Paging and forced refresh reuse the current conversations with a LOADING_MORE or REFRESHING
 * state, falling back to the current UI state when there are none; otherwise Loading is emitted.
 */
private suspend fun <T> ConversationsViewModel.loadConversations(loadMore: Boolean, forceRefresh: Boolean, flowCollector: FlowCollector<T>) {
    if (loadMore) {
        flowCollector.emit(
            (currentConversations()?.let { currentConversations ->
                LoadedState(
                    currentConversations.copy(
                        progressState = LoadState.LOADING_MORE
                    )
                )
            } ?: uiState.value) as T
        )
    } else if (forceRefresh) {
        flowCollector.emit(
            (currentConversations()?.let { conversation ->
                LoadedState(
                    conversation.copy(
                        progressState = LoadState.REFRESHING,
                    )
                )
            } ?: uiState.value) as T
        )
        // Holds the refreshing state for half a second before returning.
        delay(500L)
    } else {
        flowCollector.emit(Loading as T)
    }
}

private suspend fun SearchViewModel.searchQuery(query: String, loadMore: Boolean, forceRefresh: Boolean) {
    uiState.value = uiState.value.copy(query = query, hasError = false)

    // Debounce typed queries; paging and refreshes run immediately.
    if (!loadMore && !forceRefresh) {
        // An empty query skips the 300 ms wait.
        query.takeIf { it.isNotEmpty() }?.let { delay(300L) }
    }

    val dataSource = searchUseCase.repository.dataSource
    val client = dataSource.client
    val cache = CacheEntrySerializer(CacheKeyFactory(2), TypeaheadResponse.serializer(), "com.velvizo.android.search.response")
    val cachePolicy = CacheRules(ExpiryDuration(30L, TimeUnit.MINUTES), TimeBasedExpiry(dataSource.timeProvider))
    val suggestionTypes = buildList {
        add(Suggestion.DESTINATION_TAGS)
        add(Suggestion.ATTRACTION)
        add(Suggestion.DESTINATION)
        // Products are requested only while the TypeaheadRemoveProducts flag is off.
        if (!isFeatureEnabled(FeatureFlag.TypeaheadRemoveProducts, dataSource.featureFlags)) {
            add(Suggestion.PRODUCT)
        }
    }
    val experiment = Experiment.TypeaheadSearch
    // Pairs the experiment key with its variant, or an empty string when the provider returns
    // null.
    val experimentVariant = experiment.key to (dataSource.experimentProvider.getVariant(experiment) ?: "")
    val results = cachedQuery(
        client,
        cache,
        cachePolicy,
        TypeaheadQuery(dataSource.api, query, suggestionTypes, experimentVariant)
    ).fetch(EmptyState(query))

    // onEach handles every result, while collectLatest cancels an unfinished update once a newer
    // result arrives.
    TypeaheadResultFlow(results, 20)
        .flowOn(dispatchers.io)
        .onEach { handleSearchResult(it, loadMore, query) }
        .collectLatest { updateSearchResults(query, it) }
}

/**
 * An unsubscribe confirmation takes priority over toggling, which takes priority over the push
 * notifications dialog.
 */
private suspend fun SetPushNotificationsViewModel.applySubscription(listenUntilClosed: Boolean, useExistingService: Boolean, type: NotificationSubscriptionType) {
    eventChannel.send(
        when {
            listenUntilClosed -> OpenConfirmUnsubscribeDialog(type)
            useExistingService -> ToggleSubscription(type)
            else -> ShowPushNotificationsDialogAction(type)
        }
    )
}
