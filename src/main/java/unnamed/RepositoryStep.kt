package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.emitAll

/**
 * The cart use case's request step, as FlowHelpers.scopedFlow runs it on each request of the
 * availability's add-to-cart flow (CartCheckoutSyncLambda): kind 17 (the only kind the flows
 * construct) adds the request's items to the cart and emits the backend's answers as caching results
 * (MappedFlow kind 29 unwraps them, CartResultCollector kind 0 keeps the cart).
 */
class RepositoryStep(
    private val cartUseCase: CartUseCase,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (ValueCollector, Any?) -> Unit {
    override suspend fun invoke(collector: ValueCollector, value: Any?) {
        collector.emitAll(cartUseCase.addItems(value as AddItemsToCartRequest))
    }
}
