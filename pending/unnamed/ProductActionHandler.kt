/*
 * Works as a (Product, Int) callback for article product lists. Mode 0 tracks a selection and
 * launches navigation to the product's detail. Mode 1 toggles the product's wishlist state. Any
 * other mode only tracks an interaction. Every analytics event uses the ARTICLE list name and the
 * position passed in.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.viatorql.dtos.shared.Product
import kotlinx.coroutines.launch

// action selects which product interaction this handler performs
class ProductActionHandler(
    private val velvizoHeroTracking: VelvizoHeroTracking,
    private val action: Int
) : (Product, Int) -> Unit {

    override fun invoke(product: Product, position: Int) {
        when (action) {
            0 -> {
                // The event is tracked synchronously, before the coroutine starts, so it is
                // recorded even if the navigation coroutine is cancelled.
                velvizoHeroTracking.analyticsTracker.track(AnalyticsSelectProduct(
                    productToTrackingItem(product, AnalyticsListName.ARTICLE, position),
                    AnalyticsListName.ARTICLE,
                    null,
                    null
                ))
                velvizoHeroTracking.viewModelScope.launch {
                    velvizoHeroTracking.trackNavigateToArticleDetailForProduct(product = product)
                }
            }
            1 -> {
                // The saved state is read at tap time, before launching, so toggleSaved acts on
                // what the user saw, not on a later state.
                val isSaved = velvizoHeroTracking.wishlist().isSaved(product.productCode)
                velvizoHeroTracking.viewModelScope.launch {
                    velvizoHeroTracking.toggleSaved(isSaved, product, position)
                }
            }
            else -> {
                velvizoHeroTracking.analyticsTracker.track(AnalyticsProductInteraction(
                    productToTrackingItem(product, AnalyticsListName.ARTICLE, position),
                    AnalyticsListName.ARTICLE
                ))
            }
        }
    }
}
