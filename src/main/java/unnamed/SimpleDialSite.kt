package unnamed

import com.velvizo.android.cart.domain.model.ProductItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The onStart step of AddToCartConfirmationViewModel's wishlist flows: before the request runs,
 * the offer's saved mark in the loaded recommendations shows the outcome asked for (kind 0 add:
 * saved, kind 1 remove: not saved). A failure maps the recommendations from the wishlist again.
 * chosen: not shown in the code (the saved mark set at once, as the pdp's onStart redraws the
 * wishlist state before the result arrives)
 */
class SimpleDialSite(
    private val viewModel: AddToCartConfirmationViewModel,
    private val offer: ProductItem,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val loaded = viewModel._state.value as? LoadedState ?: return
        val data = loaded.data
        val products = data.recommendedProducts.map { if (it.id == offer.id) it.copy(isSaved = kind == 0) else it }
        viewModel._state.value = loaded.copy(data = data.copy(recommendedProducts = products))
    }
}
