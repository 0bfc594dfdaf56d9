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
     * A missing "wishlistId" argument does not fail construction; the empty id is passed on to
     * every load.
     */
    val wishlistId: String = state.get<String>("wishlistId") ?: ""

    val _uiState = MutableStateFlow<WishlistState>(InitialWishlistState)

    var currentState: AnalyticsScreenType? = null

    val _events = Channel<SnackbarData>()

    /**
     * This is null unless a non-empty wishlist has loaded, because empty wishlists and errors use
     * other state types.
     */
    val loadedState: WishlistDetailsViewData?
        get() = (_uiState.value as? SearchFilterUpdate)?.data

    /**
     * The snackbar data is built at once, but sending runs in a coroutine because the channel send
     * can suspend.
     */
    fun showErrorSnackbar(snackbarSource: SnackbarMessage, e: Throwable?) {
        val snackbarData: SnackbarData.Generic = wishlistSnackbarProviderFactory.createSnackbarData(snackbarSource, e)
        viewModelScope.launch {
            _events.send(snackbarData)
        }
    }

    fun buildState(wishlist: WishlistDetails): WishlistState {
        val screenType = if (wishlist.items.isEmpty()) AnalyticsScreenType.WishlistEmpty else AnalyticsScreenType.Wishlist
        // A screen view is tracked only when the screen type changes, so reloading the same
        // non-empty list tracks once.
        if (currentState != screenType) {
            trackingUseCase.trackScreen(screenType)
            currentState = screenType
        }

        return if (wishlist.items.isEmpty()) {
            EmptyWishlistState(wishlist.name)
        } else {
            val isLoggedIn = loginUseCase.isLoggedIn()
            val isNetworkAvailable = networkStateUseCase.isEnabled()
            // The banner needs two things: the hide flag must be unset and NewWishlistShare must
            // be enabled.
            val showShareInfoBanner = !((wishlistShareInfoBannerUseCase.second as MultiRoleAdapter).target as StorageFacade)
                .hasFlag("WISHLIST_HIDE_SHARE_INFO_BANNER") &&
                (wishlistShareInfoBannerUseCase.first as TaggedHolder2).isFeatureEnabled(FeatureFlag2.NewWishlistShare)
            val showShareOverlay = !((wishlistShareOverlayUseCase.second as ApplicationAdapter).delegate as StorageFacade)
                .hasFlag("WISHLIST_HIDE_SHARE_OVERLAY") &&
                (wishlistShareOverlayUseCase.first as TaggedHolder2).isFeatureEnabled(FeatureFlag2.NewWishlistShare)
            val enableWishlistShare = featuresUseCase.isFeatureEnabled(FeatureFlag2.NewWishlistShare)
            val enableSimplifiedRatings = hasKey(FeatureFlag.SimplifiedRatings, assignmentsUseCase)

            val onProductClick = TaggedInvoker(this, 24)
            val onSaveClicked = ActionLambda5(this, 18)

            SearchFilterUpdate(
                WishlistDetailsViewData(
                    id = wishlist.id,
                    title = wishlist.name,
                    imageSource = wishlist.items.firstOrNull()?.let { item: WishlistEntry2 ->
                        item.product?.let {
                            it.photos?.let(PhotoSizeSelector::selectLarge)?.url?.let(Featured::UrlSource)
                        } ?: ImageFallback.WISHLIST.source
                    } ?: ImageFallback.WISHLIST.source,
                    isLoggedIn = isLoggedIn,
                    isNetworkAvailable = isNetworkAvailable,
                    isShareInfoBannerVisible = showShareInfoBanner,
                    isOverlayVisible = showShareOverlay,
                    showShareOption = enableWishlistShare,
                    showNoConnection = false,
                    showSkeleton = false,
                    cardData = wishlist.items.distinctBy { it.productCode }.mapNotNull { item ->
                        item.product?.toProductCard(
                            onProductClick,
                            BoundSaveAction(26, onSaveClicked, item),
                            NoOpLambda(20),
                            "wishlist_details",
                            enableSimplifiedRatings
                        )
                    }
                )
            )
        }
    }

    /**
     * This logs and tracks the error only. It leaves _uiState unchanged, and addTelekinesisEvent
     * becomes isRealError.
     */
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

        // When the message is null, the class name is used instead. The reason is null only when
        // throwable is null.
        val feedLoadError = throwable?.message ?: throwable?.let { it::class.java.name }

        // Connectivity is read again here rather than reusing isConnectionOffline.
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
