package unnamed

import com.velvizo.android.cart.domain.model.ProductItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch step of AddToCartConfirmationViewModel's add flow: a request that fails with an
 * exception is handled as an add result that carries an error.
 */
class AddWishlistStep(
    private val viewModel: AddToCartConfirmationViewModel,
    private val offer: ProductItem,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        logThrowableError("AddToCartConfirmationViewModel", error)
        viewModel.onAddToWishlistFailed(offer.id, offer.title)
    }
}
