/*
 * Runs a wishlist action for an Explore product. When refresh is true it adds the product;
 * otherwise it toggles it. It then reloads the wishlists.
 */
package unnamed

import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.viatorql.dtos.shared.Product
import java.util.concurrent.CancellationException

public class ExploreProductAction(
    private val refresh: Boolean,
    private val viewModel: ExploreViewModel,
    private val product: Product,
    private val position: Int,
    private val filter: ItemListName,
) {
    public suspend fun invoke() {
     try {
         if(refresh){
             viewModel.addToWishlist(product, position, filter)
         } else {
             viewModel.toggleWishlist(product, position, filter)
         }
         viewModel.loadWishlists()
      }catch (exception: Exception) {
         // Rethrowing cancellation lets coroutine cancellation propagate. Any other exception is
         // only logged, and the wishlists are not reloaded.
         if (exception is CancellationException) throw exception
         logThrowableError("ExploreViewModel", exception)
     }
    }
}
