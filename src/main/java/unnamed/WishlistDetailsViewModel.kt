/*
 * Backs a wishlist details screen: reads the wishlist id from saved state, exposes a state flow
 * that starts at the initial state, and emits snackbar data through a channel. The error helpers
 * either queue a snackbar built by the factory or log and track an error-screen view, with details
 * taken from the throwable and the network state.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.channels.Channel

class WishlistDetailsViewModel(
    state: SavedStateHandle,
    val dispatchers: DispatchersProvider,
    val networkStateUseCase: NetworkStateUseCase,
    val wishlistShareDataMapper: ContextHelper,
    val wishlistUseCase: WishlistRepository,
    val wishlistShareInfoBannerUseCase: TaggedHolder6,
    val wishlistShareOverlayUseCase: TaggedHolder6,
    val trackingUseCase: MultiRoleHolder,
    val loginUseCase: LoginUseCase,
    val featuresUseCase: TaggedHolder2,
    val assignmentsUseCase: DelegatingHelper,
    val wishlistSnackbarProviderFactory: TaggedHolder6
) : BaseViewModel() {

    var pendingTask: TaskHandle? = null

    /**
     * A missing "wishlistId" in saved state gives an empty string rather than null.
     */
    val wishlistId: String = state.get<String>("wishlistId") ?: ""

    val _uiState = MutableStateFlow<WishlistState>(InitialWishlistState)

    /** The same state flow under the name its readers use (WishlistSyncCollector, SearchStateCollector, WishlistSyncCallback). */
    @JvmField val uiState: MutableStateFlow<WishlistState> = _uiState

    var currentState: AnalyticsScreenType? = null

    val _events = Channel<SnackbarData>()

    /**
     * Only a SearchFilterUpdate state carries data; any other state, including the initial one,
     * gives null.
     */
    val loadedState: WishlistDetailsViewData?
        get() = (_uiState.value as? SearchFilterUpdate)?.data

    fun showErrorSnackbar(snackbarSource: SnackbarMessage, e: Throwable?) {
        val snackbarData: SnackbarData.Generic = wishlistSnackbarProviderFactory.createSnackbarData(snackbarSource, e)
        // send on a default Channel suspends until a receiver takes the value, so it runs in
        // viewModelScope instead of blocking the caller.
        viewModelScope.launch {
            _events.send(snackbarData)
        }
    }

    fun showErrorState(throwable: Throwable?, addTelekinesisEvent: Boolean) {
        val isConnectionOffline = networkStateUseCase.isEnabled().not()

        ErrorLogger.log(
            """
                Causes error screen.
                isConnectionOffline: $isConnectionOffline
            """,
            8,
            "WishlistDetailsViewModel",
            throwable
        )

        // Uses the message if there is one, otherwise the throwable's class name; null when there
        // is no throwable.
        val feedLoadError = throwable?.message ?: throwable?.let { it::class.java.name }

        // Network state is read again here, separately from the value logged above.
        val errorType = trackingUseCase.mapErrorType(throwable, networkStateUseCase.isEnabled())
        val statusCode = trackingUseCase.getHttpStatusCode(throwable)
        trackingUseCase.trackEvent(
            AnalyticsErrorScreenView(
                feedLoadError,
                errorType,
                addTelekinesisEvent,
                statusCode
            )
        )
    }
}
