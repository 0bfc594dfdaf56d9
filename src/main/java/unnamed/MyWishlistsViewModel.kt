/*
 * Backs the wishlists screen. It loads wishlists through the repository into wishlistsState and
 * exposes that state, the edit-mode flag and the selection as LiveData and as eagerly started
 * StateFlows. One-off events go out over rendezvous channels: opening a wishlist, launching the
 * login intent and snackbars. A mediator that is observed forever calls refreshWishlists when
 * loginState changes and trackWishlistState when wishlistsState changes. While edit mode is on, a
 * row tap toggles that row's selection instead of opening it. Each load or selection change
 * rebuilds the view data with the selected flags and counts.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class MyWishlistsViewModel(state: SavedStateHandle, // dispatchers
                           private val dispatchers: DispatchersProvider,
                           private val networkStateUseCase: NetworkStateUseCase,

                           // repository
                           private val wishlistUseCase: WishlistRepository,

                           // mapper
                           private val wishlistSnackbarMapper: WishlistSnackbarMapper,

                           // use cases
                           val trackingUseCase: MultiRoleHolder,
                           private val featuresUseCase: TaggedHolder2,
                           private val loginUseCase: LoginUseCase,
                           private val loginIntentUseCase: ShareDataProvider) :
    BaseViewModel() {
    private val savedState: SavedStateHandle
    val wishlistsState: DefaultHolder<MyWishlistsState> = DefaultHolder()

    /**
     * An identity map, so screens observe a derived LiveData rather than the mutable holder.
     */
    val wishlistsStateFlow: LiveData<MyWishlistsState> =
        wishlistsState.map { it }

    init { this.savedState = state }

    /**
     * A rendezvous channel: send suspends until a receiver takes the event, and each event reaches
     * only one receiver. That is why every send here is launched in viewModelScope.
     */
    val eventChannel: Channel<WishlistEvent> = Channel()
    /**
     * The same channel object as eventChannel, not a copy.
     */
    val events: Channel<WishlistEvent> = eventChannel

    var pendingAction: Deferred2? = null
    private val editModeMutable = DefaultHolder(false)
    /**
     * Exposes the same holder object, so writes through either name reach the same observers.
     */
    val editMode = editModeMutable // edit handling

    /**
     * Maps wishlist id to its details. LinkedHashMap keeps the order in which rows were tapped.
     */
    val selectedItems: DefaultHolder<MutableMap<String, WishlistDetails>> = DefaultHolder(LinkedHashMap())
    val selectedItemsFlow: LiveData<MutableMap<String, WishlistDetails>> =
        selectedItems.map { it }

    /**
     * Each change triggers a reload through the mediator.
     */
    val loginState: DefaultHolder<Any> = DefaultHolder()
    /** The wishlists, the edit mode and the selection as the tab's screen collects them (WishlistContent). */
    val listState: StateFlow<MyWishlistsState?> = wishlistsState.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Eager sharing starts collecting immediately, so value is current before any screen collects.
     * editState starts at false, while listState and deleteState start at null.
     */
    val editState: StateFlow<Boolean?> = editMode.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val deleteState: StateFlow<Map<String, WishlistDetails>?> = selectedItems.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private val mediator = MediatorLiveData<Pair<MyWishlistsState, Boolean>>()
    val navigationEvents: Channel<SnackbarData> = Channel()
    private val mediatorObserver = MediatorObserver()

    init {
        // MediatorLiveData only listens to its sources while it has an active observer. Observing
        // forever keeps both sources live, so onCleared must remove this observer.
        mediator.observeForever(mediatorObserver)
        mediator.addSource(loginState, FunctionObserver(1) { refreshWishlists() })
        mediator.addSource(wishlistsState, FunctionObserver(1) { trackWishlistState() })
    }

    public override fun onCleared() {
        mediator.removeObserver(mediatorObserver)
    }

    fun exitEditModeIfEmpty(): Boolean {
        if (isLoggedIn()) {
            val selected = selectedItems.value
            if (selected != null && selected.isEmpty()) {
                startEditMode()
                return true
            }
        }
        // The result is true when edit mode is off. It is false when edit mode is on and the
        // selection is null or non-empty; for example, edit on with 2 selected gives false.
        return !isLoggedIn()
    }

    /**
     * True only when editMode holds true. A null value counts as off.
     */
    fun isLoggedIn() =
        editMode.value.let { value ->
            value == true
        }

    fun fetchWish(
        wishlist: WishlistDetails,
        position: Int
    ) {
        val id = wishlist.id
        // Outside edit mode, a tap opens the wishlist. It tracks a tap event with the position and
        // product count, then sends OpenWishlistDetails.
        if (!isLoggedIn()) {
            val tapEvent = AnalyticsCtaTapEvent(
                cta = AnalyticsCta.WISHLIST_TAP,
                ctaIndex = position,
                details = WishlistCtaTapEventDetails(
                    wishlistId = id,
                    productsCount = wishlist.items.size
                )
            )
            trackingUseCase.trackEvent(tapEvent)
            viewModelScope.launch {
                eventChannel.send(OpenWishlistDetails(id))
            }
            return
        }
        // the selection is changed in place, without a new value being posted
        val selected = selectedItems.value ?: LinkedHashMap()
        // Toggles membership: tapping the same id a second time removes it.
        if (selected.containsKey(id)) selected.remove(id) else selected[id] = wishlist
        (wishlistsState.value as? MyWishlistsState.WishlistUpdated)?.let { current ->
            val data = current.data
            // Read after the toggle, so the count includes this tap. For example, with two already
            // selected, tapping a third gives 3.
            val selectedCount = selectedItems.value?.size ?: 0
            val wishlists = data.wishlists.map {
                // Only the tapped row flips isSelected. Every other row keeps its instance.
                if (it is ExistingWishlist && it.id == id) {
                    it.copy(isSelected = !it.isSelected)
                } else it
            }
            // Only a WishlistUpdated state is rebuilt. In any other state, a tap changes just the
            // selection map.
            wishlistsState.value = MyWishlistsState.WishlistUpdated(data.copy(selectedItemsCount = selectedCount, wishlists = wishlists))
        }
    }

    fun showSnackbar(title: String) {
        // An empty title shows no snackbar and tracks no event.
        if (title.isNotEmpty()) {
            val deleted = WishlistDeleted2(title)
            val snackbar: SnackbarData.Generic = wishlistSnackbarMapper.toSnackbar(deleted)
            viewModelScope.launch {
                navigationEvents.send(snackbar)
            }
            val toast = AnalyticsDisplayToast(DeletedToastType.DELETED)
            trackingUseCase.trackEvent(toast)
        }
    }

    fun startEditMode() {
        // The method does nothing at all unless loginUseCase reports a login.
        if (loginUseCase.isLoggedIn()) {
            // The delete tap is tracked only when edit mode is being switched on.
            if (!isLoggedIn()) {
                val deleteEvent = AnalyticsCtaTapEvent(AnalyticsCta.WISHLIST_DELETE)
                trackingUseCase.trackEvent(deleteEvent)
            }
            // The selection is cleared on every toggle, whether entering or leaving edit mode.
            selectedItems.value = mutableMapOf()
            val current = editModeMutable.value
            // A null value stays null rather than flipping, so isLoggedIn stays false.
            editModeMutable.value = if (current != null) !current else null
            (wishlistsState.value as? MyWishlistsState.WishlistUpdated)?.let { updated ->
                val data = updated.data
                // Read after the toggle, so deleteMode matches the new mode. Every row is
                // unselected and the count is reset to 0.
                val deleteMode = isLoggedIn()
                val wishlists = data.wishlists.map {
                    if (it is ExistingWishlist) it.copy(isSelected = false) else it
                }
                wishlistsState.value = MyWishlistsState.WishlistUpdated(data.copy(deleteMode = deleteMode, selectedItemsCount = 0, wishlists = wishlists))
            }
        }
    }

    fun fetchWishlists() {
        viewModelScope.launch {
            // Uses the defaults, so Loading is shown and isRefresh is false.
            refreshWishlists()
        }
    }

    fun refreshWishlists(
        showLoading: Boolean = true,
        isRefresh: Boolean = false
    ) {
        viewModelScope.launch {
            // With showLoading false, the current state stays until the result arrives.
            if (showLoading) {
                wishlistsState.value = MyWishlistsState.Loading
            }
            wishlistUseCase.getWishlists(isRefresh)
                .onSuccess { data ->
                    wishlistsState.value = MyWishlistsState.WishlistUpdated(data)
                }
                .onFailure { error ->
                    wishlistsState.value = buildErrorState(error, isRefresh)
                }
            // Runs after either branch has set the state.
            trackWishlistState()
        }
    }

    /**
     * The wishlists as this screen shows them: one row per wishlist (a tap goes to fetchWish with
     * its 1-based position, a long press to startEditMode), the login banner while logged out (its
     * tap sends the login intent) and the "win your wishlist" banner while logged out and the flag
     * is off. A failed request is the failure. The list request serves a cached answer first, then the
     * network's: the last answer is the current list (a wishlist created or changed since shows).
     */
    private suspend fun WishlistRepository.getWishlists(isRefresh: Boolean): Result<MyWishlistsViewData> =
        runCatching {
            // Called on the extension receiver, so this is the repository's refreshWishlists
            // returning a flow, not this view model's method. last() waits for the flow to
            // complete. It throws NoSuchElementException when nothing was emitted, which
            // runCatching turns into a failure, as it does a failed cast.
            val result = refreshWishlists(isRefresh).last() as WishlistsResult
            // Login comes from loginUseCase; deleteMode below reads edit mode instead.
            val loggedIn = loginUseCase.isLoggedIn()
            // Each row captures its wishlist and position, so index 0 is tapped as position 1.
            // isSelected keeps the current selection across reloads.
            val rows = result.wishlists.mapIndexed { index, wishlist ->
                ExistingWishlist(
                    wishlist.id,
                    wishlist.name,
                    wishlist.thumbnailUrls,
                    { fetchWish(wishlist, index + 1) },
                    { startEditMode() },
                    selectedItems.value?.containsKey(wishlist.id) == true
                )
            }
            // deleteMode and the count carry over the current edit state, so a reload during edit
            // mode stays in edit mode.
            MyWishlistsViewData(
                deleteMode = isLoggedIn(),
                selectedItemsCount = selectedItems.value?.size ?: 0,
                wishlists = rows,
                showLoginPromptBanner = !loggedIn,
                showWinYourWishlistBanner = !loggedIn && !featuresUseCase.isFeatureEnabled(FeatureFlag.WinYourWishlist),
                onLoginPromptClick = { viewModelScope.launch { sendLoginIntent() } }
            )
        }

    private suspend fun sendLoginIntent() {
        // The intent is sent as LaunchIntent6, and the call suspends until the screen receives it.
        val intent: Intent = loginIntentUseCase.share()
        eventChannel.send(LaunchIntent6(intent))
    }

    private fun trackWishlistState() {
        val tracking = trackingUseCase
        // A Wishlists state is tracked as the empty screen and WishlistUpdated as the list screen.
        // Other states, such as Loading, track nothing.
        when (wishlistsState.value) {
            is MyWishlistsState.Wishlists -> {
                tracking.trackScreen(AnalyticsScreenType.WishlistsEmpty)
            }

            is MyWishlistsState.WishlistUpdated -> {
                tracking.trackScreen(AnalyticsScreenType.Wishlists)
            }

            else -> {
            }
        }
    }

    fun buildErrorState(error: Throwable, isRefresh: Boolean): MyWishlistsState {
        // The string is not trimmed, so its newlines and indentation are logged as written.
        val message = "\n                Causes error screen.\n                isConnectionOffline: ${!networkStateUseCase.isEnabled()}\n            "
        AppLog.logError(message, 8, "MyWishlistsViewModel", error)
        val tracking = trackingUseCase
        tracking.trackEvent(
            AnalyticsErrorScreenView(
                error.message ?: error.javaClass.name,
                tracking.mapErrorType(error, networkStateUseCase.isEnabled()),
                isRefresh,
                tracking.getHttpStatusCode(error)
            )
        )
        // The network state is queried again here, so it can differ from the value logged above.
        // Both states retry through fetchWishlists, which shows Loading.
        return if (networkStateUseCase.isEnabled()) ErrorState3 { fetchWishlists() } else OfflineState { fetchWishlists() }
    }
}
