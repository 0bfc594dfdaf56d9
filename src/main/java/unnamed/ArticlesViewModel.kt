/*
 * Runs an article screen from the articleId read out of the SavedStateHandle. On creation it
 * launches two coroutines in viewModelScope, and reload launches the ArticleStateAction one again.
 * Screen state lives in uiState and one-off screen events go through eventChannel. The two
 * wishlist methods run a repository flow on dispatchers.io, chain it through two ActionFlow steps
 * and collect it with a ProductEventHandler, whose last argument tells the two paths apart.
 * showError logs a failure and tracks an error screen view built from trackingUseCase's mapping of
 * the exception.
 */
package unnamed

import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvizo.android.viatorql.dtos.shared.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ArticlesViewModel(
    val getArticleUseCase: TaggedDelegate,
    val trackingUseCase: MultiRoleHolder,
    val wishlistUseCase: WishlistRepository,
    val assignmentsUseCase: DelegatingHelper,
    val wishlistSnackbarProviderFactory: TaggedHolder6,
    val loginUseCase: LoginUseCase,
    val networkStateUseCase: NetworkStateUseCase,
    val dispatchers: DispatchersProvider,
    state: SavedStateHandle,
) : BaseViewModel() {

    /**
     * A missing "articleId" key gives an empty string, not null, so later code always gets a
     * String.
     */
    val articleId = state.get<String>("articleId").orEmpty()

    val uiState = MutableStateFlow<UiState>(InitialArticlesState)
    /**
     * A default Channel() has no buffer, so each send suspends until a collector of events takes
     * it, and receiveAsFlow hands each event to one collector only.
     */
    val eventChannel = Channel<ScreenEvent>()
    val events = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch(block = MultiStateSuspendLambda2(this, articleId, false, null, 0) as suspend CoroutineScope.() -> Unit)
        // The article load is launched with true here, while reload passes false.
        viewModelScope.launch(block = ArticleStateAction(true, this, null, 0))
    }

    suspend fun toggleWishlist(product: Product, position: Int, analyticsListName: AnalyticsListName) {
        // When isLoggedIn() is false, this call suspends until the add flow completes its
        // collection and then returns. Otherwise it tracks the save, refreshes the wishlist and
        // launches the snackbar without waiting.
        if (!loginUseCase.isLoggedIn()) {
            val wishlistFlow = wishlistUseCase.addProductToDefaultWishlist(product.productCode)
                .flowOn(dispatchers.io)
            ActionFlow(
                ActionFlow(wishlistFlow, WishlistProductAction(this, product, null, 0)),
                ProductFlowStep(this, product, null, 1),
            ).collect(ProductEventHandler(this, product, analyticsListName, position, 0))
            return
        }
        wishlistUseCase.trackSavedProduct(product.productCode)
        refreshWishlist()
        viewModelScope.launch(block = WishlistSnackbarAction(this, product, null, 0))
    }

    suspend fun addToWishlist(product: Product, position: Int, analyticsListName: AnalyticsListName) {
        // The removal flow runs on dispatchers.io. Its result is reported through collector mode
        // 1, where the add path uses mode 0.
        val wishlistFlow = wishlistUseCase.removeProductFromWishlists(product.productCode)
            .flowOn(dispatchers.io)
        ActionFlow(
            ActionFlow(wishlistFlow, WishlistProductAction(this, product, null, 1)),
            ProductFlowHandler(this, product, null, 2),
        ).collect(ProductEventHandler(this, product, analyticsListName, position, 1))
    }

    fun reload() {
        viewModelScope.launch(block = ArticleStateAction(false, this, null, 0))
    }

    fun getWishlistItems(): WishlistStatus {
        // Copies the current value of wishlistedProductCodes, so later changes don't show in the
        // returned status.
        return WishlistStatus(savedProductCodes = wishlistUseCase.wishlistedProductCodes.value)
    }

    /**
     * This is false for any state that isn't an ArticlesUiState.
     */
    fun isLoading(): Boolean = uiState.value.let { it is ArticlesUiState && it.content.isLoading }

    fun refreshWishlist() {
        viewModelScope.launch(block = MultiTaskSuspendLambda(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    fun showError(e: Throwable, isReloadAction: Boolean) {
        AppLogger.log(
            "\n                Causes error screen.\n                isConnectionOffline: ${!networkStateUseCase.isEnabled()}\n            ",
            8,
            "ArticlesViewModel",
            e,
        )
        // An exception without a message is reported by its class name.
        val message = e.message ?: e.javaClass.name
        // Connectivity is read again here, apart from the value the log line used.
        val isOnline = networkStateUseCase.isEnabled()
        val errorType = trackingUseCase.mapErrorType(e, isOnline)
        val errorDetails = trackingUseCase.getHttpStatusCode(e)
        trackingUseCase.track(AnalyticsErrorScreenView(message, errorType, isReloadAction, errorDetails))
    }

    companion object {
        /**
         * The wishlist save of [productCode] failed (ProductEventHandler, the save's error
         * handler): the back end error snackbar shows.
         */
        fun showSnackbar(viewModel: ArticlesViewModel, productCode: String) {
            val snackbar = viewModel.wishlistSnackbarProviderFactory.buildSnackbar(AddToWishlistBackEndError)
            viewModel.viewModelScope.launch(block = SnackbarTask(viewModel, snackbar, null, 18))
        }
    }
}
