/*
 * Sits between an upstream flow of cart responses and a downstream collector. For every value it
 * first copies the response's cart into the shared cart state and only then emits the response
 * downstream, so downstream code already sees the updated state. kind fixes the response type
 * expected: add, query, remove, and for any other kind, transfer. A value of the wrong type fails
 * the cast with ClassCastException. Only the transfer case also records a request status in the
 * repository.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.cart.CartQueryResponse
import com.velvizo.android.viatorql.dtos.cart.RemoveCartItemsResponse
import com.velvizo.android.viatorql.dtos.cart.TransferLatestCartResponse
import kotlinx.coroutines.flow.FlowCollector

class CartResultCollector(
  private val delegate: FlowCollector<Any?>,
  private val cartState: CartUseCase,
  private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val response = value as AddItemsToCartResponse
                cartState.updateCartState(response.cart)
                delegate.emit(response)
            }
            1 -> {
                val response = value as CartQueryResponse
                cartState.updateCartState(response.cart)
                delegate.emit(response)
            }
            2 -> {
                val response = value as RemoveCartItemsResponse
                cartState.updateCartState(response.cart)
                delegate.emit(response)
            }
            else -> {
                // A transfer counts as SUCCESS exactly when it returns a cart; a null cart is
                // stored as the cart state and marks the transfer FAILED.
                val response = value as TransferLatestCartResponse
                cartState.updateCartState(response.cart)
                cartState.repository.updateTransferStatus(
                    if (response.cart != null) RequestState.SUCCESS else RequestState.FAILED
                )
                delegate.emit(response)
            }
        }
    }
}
