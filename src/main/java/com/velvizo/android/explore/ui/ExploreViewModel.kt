/*
 * Holds the Explore screen's state and turns user actions into feed loads, searches, wishlist
 * changes and one-off screen events. Actions go to use cases in coroutines on viewModelScope, and
 * navigation and snackbar requests are emitted on viewEvents, which the screen reads through
 * viewEventsFlow. Construction alone starts analytics, flag observers and a login-state watch that
 * loads the feed, so no separate start call is needed. Searches share searchJob, so a new search
 * cancels the one in flight, but loads are not cancelled this way. destinationStack, with
 * goForward and goBack, keeps a back stack of destination feeds.
 */
package com.velvizo.android.explore.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvizo.android.booking.domain.models.BookingTakeover
import com.velvizo.android.common.Money
import com.velvizo.android.common.config.AppConfig
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.explore.data.dtos.explore.ExploreDestination
import com.velvizo.android.explore.data.dtos.explore.ExploreResponse
import com.velvizo.android.explore.data.dtos.explore.ExploreType
import com.velvizo.android.ttd.domain.model.filter.FilterData
import com.velvizo.android.viatorql.dtos.shared.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AssignmentsUseCase
import unnamed.BlockedGeosUseCase
import unnamed.BookingDatesStore
import unnamed.BookingTakeoverLifecycleObserver
import unnamed.BrazeUseCase
import unnamed.ConnectionErrorType
import unnamed.DateStore
import unnamed.DispatchersProvider
import unnamed.ErrorType
import unnamed.EventStore
import unnamed.ExploreAnalyticsUseCase
import unnamed.ExploreSuspendLambda
import unnamed.ExploreNearbyViewedEvent
import unnamed.ExploreUseCase
import unnamed.ExploreViewedEvent
import unnamed.FeatureFlag
import unnamed.FeaturesUseCase
import unnamed.LocationUseCase
import unnamed.LoginUseCase
import unnamed.NetworkStateUseCase
import unnamed.Screen
import unnamed.SearchMode
import unnamed.SearchOpenedEvent
import unnamed.SelectedItem
import unnamed.SelectedSearchItemUseCase
import unnamed.ServerErrorType
import unnamed.ShowRewardsTakeoverUseCase
import unnamed.SnackbarMessage
import unnamed.StableSet
import unnamed.UserActivityUseCase
import unnamed.WishlistSnackbarProviderFactory
import unnamed.ItemListName as WishlistSource
import unnamed.WishlistUseCase
import unnamed.isFeatureEnabled

class ExploreViewModel(
    savedStateHandle: SavedStateHandle,
    internal val appConfig: AppConfig,
    internal val wishlistUseCase: WishlistUseCase,
    internal val exploreAnalyticsUseCase: ExploreAnalyticsUseCase,
    private val exploreUseCase: ExploreUseCase,
    val networkStateUseCase: NetworkStateUseCase,
    private val userActivityUseCase: UserActivityUseCase,
    private val brazeUseCase: BrazeUseCase,
    private val dispatchersProvider: DispatchersProvider,
    val featuresUseCase: FeaturesUseCase,
    val locationUseCase: LocationUseCase,
    private val loginUseCase: LoginUseCase,
    private val wishlistSnackbarProviderFactory: WishlistSnackbarProviderFactory,
    val getFiltersUseCase: ExploreAnalyticsUseCase,
    val selectedSearchItemUseCase: SelectedSearchItemUseCase,
    val blockedGeosUseCase: BlockedGeosUseCase,
    internal val bookingTakeoverLifecycleObserver: BookingTakeoverLifecycleObserver,
    val showRewardsTakeoverUseCase: ShowRewardsTakeoverUseCase,
    val assignmentsUseCase: AssignmentsUseCase,
    val dateStore: DateStore,
    private val bookingDatesStore: BookingDatesStore,
) : ViewModel() {

    var currentExploreType: ExploreType? = null
    /**
     * Holds the latest search coroutine; search cancels it before starting the next, so only the
     * newest query's request keeps running.
     */
    private var searchJob: Job? = null
    var currentQuery: String? = null
    var filterData: FilterData? = null
    /**
     * Follows dateStore.dateRange only if the DateInputInSearch flag was on at construction;
     * otherwise it stays null.
     */
    var dateRange: LocalDateRange? = null
    // The property setter and setX(...) below share a JVM name; the setter takes another.
    @set:JvmName("assignExploreType")
    var exploreType: ExploreType? = null

    /**
     * Records a SearchOpenedEvent from search and searchNearby for each user-selected search.
     */
    val eventStore = EventStore()
    /**
     * Refers to the same object as eventStore, so records made through either are seen by both.
     */
    val eventStoreView: EventStore = eventStore

    /**
     * With default settings there is no replay and no buffer: emit suspends until every current
     * collector has taken the event, and an event sent while no one collects is lost. For this
     * reason, non-suspending methods wrap each emit in launch.
     */
    internal val viewEvents = MutableSharedFlow<ExploreViewEvent>()
    val viewEventsFlow: SharedFlow<ExploreViewEvent> = viewEvents

    /**
     * Read once from the saved state and passed into SearchOpenedEvent and OpenSelectWishlist; a
     * missing key gives an empty string.
     */
    private val destinationName: String = savedStateHandle.get<String>("destinationName") ?: ""

    val pendingSearch = MutableStateFlow<Any?>(null)
    /**
     * Read once at construction and used by loadExplore to choose the location-based load; a later
     * change to the device setting is not seen unless this var is reassigned.
     */
    var locationEnabled: Boolean = locationUseCase.isLocationEnabled()

    /**
     * Compose state written by the app-config flag observer in init; flagStateView exposes it as
     * read-only State.
     */
    val flagState = mutableStateOf(false)
    val flagStateView: State<Boolean> = flagState

    /**
     * The login-state collection that drives the feed's loads; cancelling it stops later reloads
     * on login changes.
     */
    val initJob: Job

    init {
        // The flag is checked only once, so if it turns on later, dateRange is never collected.
        if (isFeatureEnabled(FeatureFlag.DateInputInSearch, assignmentsUseCase)) {
            viewModelScope.launch {
                dateStore.dateRange.collect { dateRange = it }
            }
        }

        // Tracked on every construction of the model, before the first load starts.
        exploreAnalyticsUseCase.analytics.trackEvent(ExploreViewedEvent)
        viewModelScope.launch {
            brazeUseCase.recordEvent(BrazeUseCase.BrazeEvent.OpenExplore)
        }

        // collectLatest restarts for each login state, but loadExplore only launches and returns,
        // so earlier loads keep running; each login or logout therefore starts another load.
        initJob = viewModelScope.launch {
            loginUseCase.getLoginState().collectLatest {
                loadExplore()
            }
        }
        viewModelScope.launch {
            // Each flag value replaces the Compose state, so the screen recomposes with the latest
            // value.
            appConfig.flagStateObservable.observe().collectLatest {
                flagState.value = it
            }
        }
        // The booking takeover that the observer hands on opens its screen (kind 4).
        viewModelScope.launch(block = ExploreSuspendLambda(this, 4) as suspend CoroutineScope.() -> Unit)
    }

    /** The dispatchers the model's coroutines run on. */
    val dispatchers: DispatchersProvider get() = dispatchersProvider

    /** The booking takeover already handed to the screen. */
    private var shownTakeover: BookingTakeover? = null

    /**
     * Maps the takeover the booking observer found, with the rewards balance read alongside, to the
     * event the screen shows. chosen: not shown in the code (no file holds the body): the booking
     * takeover opens, once for each takeover found (a later balance change re-delivers the same
     * one); the rewards balance is left to showRewardsTakeover.
     */
    fun onTakeoverResult(takeover: BookingTakeover, rewardsBalance: Money?): ExploreViewEvent {
        // This is an identity check: the same takeover object delivered again maps to Default. An
        // equal but distinct object counts as new and opens again.
        if (takeover === shownTakeover) return ExploreViewEvent.Default
        // Recorded before returning, so a repeat delivery of this object is ignored.
        shownTakeover = takeover
        return ExploreViewEvent.OpenBookingTakeOver(takeover)
    }

    suspend fun addToWishlist(
        product: Product,
        index: Int,
        source: WishlistSource,
    ) {
        // Without a login, the product goes straight to the default wishlist, and the call
        // suspends until the toggle flow completes.
        if (!loginUseCase.isLoggedIn()) {
            // For each result, the wishlists are refreshed, Default is emitted, and the result is
            // shown as a snackbar, in that order.
            wishlistUseCase.addProductToDefaultWishlist(product.productCode)
                .flowOn(dispatchersProvider.io)
                .onEach { loadWishlists() }
                .onEach { viewEvents.emit(ExploreViewEvent.Default) }
                .collect { result -> showWishlistSnackbar(result as SnackbarMessage) }
            return
        }
        // Logged-in users pick the target wishlist themselves
        wishlistUseCase.setPendingProductCode(product.productCode)
        loadWishlists()
        viewModelScope.launch {
            viewEvents.emit(ExploreViewEvent.OpenSelectWishlist(product.productCode, destinationName))
        }
    }

    fun showError(message: String) {
        // A server error when the network is reported enabled, otherwise a connection error; for
        // example, a failure while offline is reported as ConnectionErrorType.
        val errorType: ErrorType =
            if (networkStateUseCase.isEnabled()) ServerErrorType else ConnectionErrorType
        viewModelScope.launch {
            exploreUseCase.reportError(message, errorType)
        }
    }

    suspend fun toggleWishlist(
        product: Product,
        index: Int,
        source: WishlistSource,
    ) {
        // Uses the same per-result pipeline as the guest branch of addToWishlist, whether the
        // product is being added or removed.
        wishlistUseCase.toggleProduct(product.productCode)
            .flowOn(dispatchersProvider.io)
            .onEach { loadWishlists() }
            .onEach { viewEvents.emit(ExploreViewEvent.Default) }
            .collect { result -> showWishlistSnackbar(result as SnackbarMessage) }
    }

    fun showWishlistSnackbar(message: SnackbarMessage) {
        // The snackbar data is built synchronously and only the emit is launched, so this method
        // returns before the screen receives it.
        val snackbar = wishlistSnackbarProviderFactory.createSnackbarData(message, null)
        viewModelScope.launch {
            viewEvents.emit(ExploreViewEvent.ShowSnackbar(snackbar))
        }
    }

    /**
     * Each call starts its own load, and earlier loads are not cancelled.
     * With location on, the feed around the device's fix loads instead (kind 0).
     */
    fun loadExplore() {
        // Each call launches a new load, so repeated calls can run concurrently.
        if (locationEnabled) {
            viewModelScope.launch(block = ExploreSuspendLambda(this, 0) as suspend CoroutineScope.() -> Unit)
            return
        }
        viewModelScope.launch {
            exploreUseCase.loadExplore(false)
        }
    }

    /**
     * UNKNOWN maps to null, which makes setExploreType ignore the type entirely.
     */
    private fun exploreTypeToScreen(type: ExploreType): Screen? = when (type) {
        ExploreType.EXPLORE -> Screen.Explore
        ExploreType.EXPLORE_IN_DESTINATION -> Screen.ExploreInDestination
        ExploreType.EXPLORE_WITH_GEO -> Screen.ExploreWithGeo
        ExploreType.EXPLORE_WITH_BOOKING -> Screen.ExploreWithBooking
        ExploreType.UNKNOWN -> null
    }

    fun openTtd(productTitle: String, destinationId: TtdId, appliedFilters: AppliedFilters?) {
        // A blocked destination never opens its page: the blocked-geo value is sent as the web
        // view's url, and no selected item is stored.
        val geoRestriction = blockedGeosUseCase.getBlockedGeoName(destinationId)

        if (geoRestriction != null) {
            viewModelScope.launch {
                viewEvents.emit(ExploreViewEvent.OpenWebView(geoRestriction, null))
            }
            return
        }

        // Attractions use id plus attractionId; other ids use entityId with a null attraction id.
        val isAttraction = destinationId is TtdId.Attraction
        val selectedItem = SelectedItem(
            if (isAttraction) destinationId.id else destinationId.entityId,
            (destinationId as? TtdId.Attraction)?.attractionId,
            productTitle,
            productTitle,
            null,
            null,
            appliedFilters,
            0,
            0,
            null,
        )

        // Stored synchronously before the OpenTtd event is launched, so the item is set when the
        // screen handles the event.
        selectedSearchItemUseCase.setItem(selectedItem)

        viewModelScope.launch {
            viewEvents.emit(
                ExploreViewEvent.OpenTtd(
                    title = productTitle,
                    ttdId = destinationId,
                    filters = appliedFilters,
                ),
            )
        }
    }

    fun getWishlistIds(): StableSet {
        // Reads the wishlisted codes at call time; callers must call again to see later changes.
        return StableSet(wishlistUseCase.wishlistedProductCodes.value)
    }

    /**
     * The flag is read on every call, so the result can change during the model's life.
     */
    fun isTypeaheadSearchEnabled(): Boolean = isFeatureEnabled(FeatureFlag.TypeaheadSearchInDestination, assignmentsUseCase)

    fun isUnifiedSearchBarEnabled(): Boolean = isFeatureEnabled(FeatureFlag.UnifiedSearchBar, assignmentsUseCase)

    fun search(
        query: String?,
        searchMode: SearchMode,
        location: LatLng?,
        isSelectedSearch: Boolean,
    ) {
        // Only user-selected searches are recorded as opened.
        if (isSelectedSearch) {
            eventStore.record(
                SearchOpenedEvent(destinationName, isUnifiedSearchBarEnabled(), isTypeaheadSearchEnabled()),
            )
        }

        // Cancelling a finished or null job does nothing, so the first search and searches after
        // completion need no special case.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            exploreUseCase.search(query, location, isSelectedSearch, searchMode)
        }
    }

    fun searchNearby(
        query: String?,
        location: LatLng?,
        isSelectedSearch: Boolean,
    ) {
        // The inner search calls all pass false, so one call records at most one event.
        if (isSelectedSearch) {
            eventStore.record(
                SearchOpenedEvent(destinationName, isUnifiedSearchBarEnabled(), isTypeaheadSearchEnabled()),
            )
        }

        // An explicit query wins, and the stored destination is left in place for a later call.
        if (query != null) {
            search(query, SearchMode.EXPLORE_WITH_GEO, location, false)
            return
        }

        // A stored nearby destination is used once and then cleared
        val preferences = exploreUseCase.nearbyDestinationStore.preferences
        val destinationId = preferences.getString("destination_id", null)
        if (destinationId != null) {
            // apply updates the in-memory value at once, so the next call reads null. For example,
            // the first call with no query searches the stored id in EXPLORE_WITH_GEO mode, and
            // the next falls back to EXPLORE.
            preferences.edit().putString("destination_id", null).apply()
        }

        if (destinationId != null) {
            search(destinationId, SearchMode.EXPLORE_WITH_GEO, location, false)
            return
        }
        // With no query and no stored destination, the general feed is searched with a null query.
        search(null, SearchMode.EXPLORE, location, false)
    }

    fun showRewardsTakeover() {
        viewModelScope.launch {
            // A null balance emits nothing, so no takeover opens.
            showRewardsTakeoverUseCase.getRewardsBalance()?.let {
                viewEvents.emit(ExploreViewEvent.OpenRewardsTakeOver(it))
            }
        }
    }

    fun loadWishlists() {
        viewModelScope.launch {
            // collect drains the refresh flow and ignores its values; since this runs in its own
            // coroutine, the wishlist pipelines do not wait for the refresh.
            wishlistUseCase.refreshWishlists(true).collect()
        }
    }

    /**
     * Unknown types change nothing: exploreType is not updated and no screen is tracked.
     */
    fun setExploreType(type: ExploreType) {
        val screen = exploreTypeToScreen(type)
        if (screen != null) {
            exploreType = type
            exploreAnalyticsUseCase.analytics.trackScreen(screen)
            // The nearby view is tracked as an extra event on top of the screen view.
            if (screen == Screen.ExploreWithGeo) {
                exploreAnalyticsUseCase.analytics.trackEvent(ExploreNearbyViewedEvent)
            }
        }
    }

    fun openProductDetails(productCode: String) {
        viewModelScope.launch {
            viewEvents.emit(ExploreViewEvent.OpenProductDetails(productCode = productCode))
        }
    }

    /** The explore feed the screen shows: null until the first load ends. */
    val exploreResponse: StateFlow<ExploreResponse?> = exploreUseCase.response
    /**
     * Passed through from the use case; this model only reports errors into it through showError.
     */
    val exploreError: StateFlow<ErrorType?> = exploreUseCase.error

    /** Destinations opened from the feed, most recent last. */
    private val destinationStack = ArrayDeque<String>()

    /**
     * Starts at 0 and changes only through onScrollChanged.
     */
    private val scrollOffsetState = mutableStateOf(0)
    val scrollOffset: State<Int> = scrollOffsetState

    /** Opens the feed of one destination; goBack returns to the one before it. */
    fun goForward(destinationId: String) {
        // The id is pushed before the search so that goBack can find it; a repeated id is pushed
        // again.
        destinationStack.addLast(destinationId)
        search(destinationId, SearchMode.EXPLORE_WITH_GEO, null, false)
    }

    /**
     * Leaves a destination's feed (null: the one shown) for the one before it, or the general
     * feed.
     */
    fun goBack(destinationId: String?) {
        // A given id removes only its first occurrence, wherever it sits, and null pops the top.
        // For example, the stack [A, B, A] with goBack(A) leaves [B, A] and reloads A.
        if (destinationId != null) destinationStack.remove(destinationId) else destinationStack.removeLastOrNull()
        // The top of the stack after removal is the feed shown next; if the stack is empty, the
        // general feed is loaded instead.
        val previous = destinationStack.lastOrNull()
        if (previous != null) {
            search(previous, SearchMode.EXPLORE_WITH_GEO, null, false)
        } else {
            search(null, SearchMode.EXPLORE, null, false)
        }
    }

    /** A destination picked in the feed's destinations shelf opens that destination's Explore. */
    fun onDestinationClick(destination: ExploreDestination) {
        // The click handler returns at once; the action runs in a coroutine on viewModelScope,
        // which is cancelled when the model is cleared.
        viewModelScope.launch { OpenExploreWithGeoAction(this@ExploreViewModel, destination)() }
    }

    fun onScrollChanged(offset: Int) {
        // Writes every offset; Compose state treats an equal value as no change, so repeating the
        // same offset triggers no recomposition.
        scrollOffsetState.value = offset
    }
}
