/*
 * Keeps shared cart state: a stored item count with a change signal, a transfer status flow, and
 * the current cart id and cart. Both updates run on the holder's own IO scope, where SupervisorJob
 * keeps one failed launch from cancelling the rest.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.cart.Cart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CartStateHolder(
    val cartItemsCountProvider: PreferencesStore2,
    dispatchersProvider: DispatchersProvider,
) {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * There is no replay, so collectors that start later miss earlier signals.
     */
    val cartItemsCountFlow = MutableSharedFlow<Unit>()
    val transferStatusFlow = MutableStateFlow(RequestState.NOT_STARTED)

    fun updateCartItemsCount(count: Int) {
        cartItemsCountProvider.preferences.edit().putInt("cart_items_count", count).apply()
        scope.launch { cartItemsCountFlow.emit(Unit) }
    }

    fun updateTransferStatus(cartTransferStatus: RequestState) {
        scope.launch { transferStatusFlow.update { cartTransferStatus } }
    }

    var cartId: String? = null
    var cart: Cart? = null
}
