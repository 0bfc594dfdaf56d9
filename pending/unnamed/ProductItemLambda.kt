/*
 * Suspending flow-collector block that adds the captured product's id to the view model's wishlist
 * (variant 0) or removes it (any other variant), then reloads page data; the collector is ignored.
 */
package unnamed

import com.velvizo.android.ttd.domain.model.ProductItem
import kotlinx.coroutines.flow.FlowCollector

internal class ProductItemLambda(
  private val variant: Int,
  private val viewModel: TtdViewModel,
  private val productItem: ProductItem
) : suspend (FlowCollector<Unit>) -> Unit {
  public override suspend fun invoke(p1: FlowCollector<Unit>): Unit {
    when (variant) {
      0 -> {
        viewModel.wishlistUseCase.addToWishlist(productItem.id)
        viewModel.loadPageData()
      }
      else -> {
        viewModel.wishlistUseCase.removeFromWishlist(productItem.id)
        viewModel.loadPageData()
      }
    }
  }
}
