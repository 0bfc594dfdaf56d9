/*
 * Fills a lazy grid with four groups of content, in this order: a keyed top section built from the
 * cart item and the add-to-cart callback, a keyed section built from the title, one cell for each
 * element of items, and a keyed trailing section for the explore-more callback. The class is
 * itself a function of LazyGridScope, so it can be passed wherever grid content is expected.
 * Constructor values are captured and read only when invoke runs.
 */
package unnamed

import android.content.Context
import com.velvizo.android.viatorql.dtos.cart.CartItem
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.LazyListScope

class CartItemsGridContent(
    val items: List<*>,
    val cartItem: CartItem,
    val onAddToCartClick: () -> Unit,
    val moreToDoTitle: String,
    val context: Context,
    val showPrices: Boolean,
    val onItemClick: Function1<*, *>,
    val onBookingClick: Function2<*, *, *>,
    val onFavouriteClick: Function2<*, *, *>,
    val gridState: LazyGridState,
    val onExploreMoreClick: () -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val addToCartContent = ComposeScreenLambda2(0, cartItem, onAddToCartClick)
        // The fixed string keys keep each section's identity stable across recompositions. Lazy
        // layouts need keys to be unique, so these keys must not collide with the keys that
        // keyProvider produces for the items.
        LazyListScope.item(scope, "ADD_TO_CART_TOP_SECTION", composableLambdaInstance(1869590814, true, addToCartContent))
        val moreToDoContent = MoreToDoSection(moreToDoTitle, 0)
        LazyListScope.item(scope, "MORE_TO_DO_SECTION", composableLambdaInstance(-1009788281, true, moreToDoContent))
        val size = items.size
        val keyProvider = ListLambda(items, 0)
        val valueMapper = ValueMapper3(5)
        val itemContent = GridItemContent(
            items, context, showPrices, onItemClick, onBookingClick, onFavouriteClick, gridState
        )
        // The cell count, the key provider and the cell content all read the same items list, so
        // each index the grid passes lines up with one element.
        LazyGridScope.items(scope, size, keyProvider, valueMapper, composableLambdaInstance(-1422465830, true, itemContent), 4)
        val exploreMoreContent = TopNavBarContent(3, onExploreMoreClick)
        LazyListScope.item(scope, "EXPLORE_MORE_SECTION", composableLambdaInstance(-1576700314, true, exploreMoreContent))
        return
    }
}
