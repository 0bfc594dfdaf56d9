/*
 * Handles a product callback carrying an `Int` under the PDP accelerate list name. Type 0 toggles
 * the product in the wishlist; any other type tracks a list-item impression. Both build the
 * tracking item from the product and the `Int`.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.shared.Product

class ProductAccelerateHandler(
    val viewModel: PdpViewModel,
    val handlerType: Int
) : Function2<Product, Int,Unit > {
    override fun invoke(p1: Product, p2: Int) {
                    when (handlerType) {
                        0 -> viewModel.onWishlistToggle(
                            p1.productToTrackingItem(
                                AnalyticsListName.PDP_ACCELERATE,
                                p2
                            )
                        )
                        else -> with(AnalyticsListName.PDP_ACCELERATE) {
                            // The list name is passed twice: once to build the tracking item and
                            // once to label the impression event.
                            viewModel.trackingUseCase.track(AnalyticsViewListItemImpression(
                                p1.productToTrackingItem(this, p2),
                                this
                            ))
                        }
                    }
                }
    }
