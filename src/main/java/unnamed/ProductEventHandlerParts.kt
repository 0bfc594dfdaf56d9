package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.viatorql.dtos.shared.Product
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The add created (migrated into) a new wishlist: ProductEventHandler's name for newWishlistCreated,
 * which the other wishlist handlers read before the same WishlistMigrationComplete event.
 */
val AddWishlistItemsResult.migrated: Boolean
    get() = newWishlistCreated

/** The product helpers that ProductEventHandler calls through StringFormatter. */
object StringFormatter {
    /** The analytics item of [product] shown at [position] of the list [listName]. */
    fun toAnalyticsProduct(product: Product, listName: AnalyticsListName, position: Int): ProductTrackingData =
        product.productToTrackingItem(listName, position)
}

/** A product left a wishlist ([wishlistName], when known): the article screen's removed message. */
data class ItemRemovedEvent(val title: String, val wishlistName: String?) : ScreenEvent()

/** ArticlesViewModel's snackbar task (kind 18): [snackbar] goes to the screen as a ShowSnackbarEvent. */
class SnackbarTask(
    private val viewModel: ArticlesViewModel,
    private val snackbar: SnackbarData.Generic,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(ShowSnackbarEvent(snackbar))
    }
}

/** After a failed removal (kind 2): the article's wishlists are loaded again. */
class WishlistUpdateTask(
    private val viewModel: ArticlesViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshWishlist()
    }
}

/**
 * After a failed removal (kind 1): the product is still saved, so its code stays in the saved
 * codes and its heart stays filled.
 */
class ProductUpdateTask(
    private val viewModel: ArticlesViewModel,
    private val productCode: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.wishlistUseCase.trackSavedProduct(productCode)
    }
}
