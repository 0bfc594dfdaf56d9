package unnamed

import com.velvizo.android.viatorql.dtos.articles.Article
import com.velvizo.android.viatorql.dtos.shared.Product
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The article screen (ArticlesViewModel.uiState) with its content: the loaded [Content.article]
 * (the article load, articleStates); [Content.isLoading] tells that the content is loading again
 * (ArticlesViewModel.isLoading), [Content.isPhotoViewerShown] that the article's photo viewer is
 * open (ArticlesFragmentActions leaves it on back). The actions name the content [data].
 */
data class ArticlesUiState(val content: Content) : UiState() {
    data class Content(val isLoading: Boolean, val article: Article? = null, val isPhotoViewerShown: Boolean = false)

    val data: Content get() = content
}

/**
 * ArticlesViewModel's article state action (kind 0): at the start ([isStart], the article load
 * already launched beside it) it sends the load event; on a reload it sends the refresh event
 * (ArticlesEvent: the events the view model sends). The reload's article load is launched beside it,
 * as at the start: the retry (ArticlesFragmentActions, RetryClickHandler) launches
 * MultiStateSuspendLambda2 kind 0 with retry set, so an error is tracked as a reload's.
 * chosen: not shown in the code (which event each form sends)
 */
class ArticleStateAction(
    private val isStart: Boolean,
    private val viewModel: ArticlesViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isStart) {
            viewModel.eventChannel.send(ArticlesEvent.LoadAction)
            return
        }
        viewModel.eventChannel.send(ArticlesEvent.RefreshAction)
    }
}

/**
 * The saved mark step of the article's wishlist flows, under the name ArticlesViewModel builds it
 * by (the enum WishlistProductAction holds the class name): on an answer without error the product
 * code joins (kind 0, the add) or leaves (kind 1, the removal) the saved codes, so the product's
 * heart follows at once.
 * chosen: not shown in the code (the step's body)
 */
fun WishlistProductAction(
    viewModel: ArticlesViewModel,
    product: Product,
    completion: Continuation<*>?,
    kind: Int,
): suspend (Any?) -> Unit = { result ->
    when (kind) {
        0 -> if (result is AddWishlistItemsResult && result.error == null) {
            viewModel.wishlistUseCase.trackSavedProduct(product.productCode)
        }
        else -> if (result is RemoveWishlistItemsResult && result.error == null) {
            viewModel.wishlistUseCase.untrackSavedProduct(product.productCode)
        }
    }
}

/**
 * The refresh step of the article's wishlist flows (kind 1 after an add, kind 2 after a removal):
 * the view model's wishlists are loaded again, as the logged-in save does.
 * chosen: not shown in the code (the step's body)
 */
class ProductFlowStep(
    private val viewModel: ArticlesViewModel,
    private val product: Product,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.refreshWishlist()
    }
}

/** The removal flow's refresh step: ProductFlowStep with kind 2. */
typealias ProductFlowHandler = ProductFlowStep

/**
 * The logged-in save's snackbar: the product added (ItemAddedEvent with no wishlist name), sent as
 * a ShowSnackbarEvent.
 * chosen: not shown in the code (no wishlist name and no click action on the snackbar)
 */
class WishlistSnackbarAction(
    private val viewModel: ArticlesViewModel,
    private val product: Product,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val snackbar = viewModel.wishlistSnackbarProviderFactory.buildSnackbar(ItemAddedEvent(product.title, null, null))
        viewModel.eventChannel.send(ShowSnackbarEvent(snackbar))
    }
}
