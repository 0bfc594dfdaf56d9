package unnamed

import com.velvizo.android.cart.domain.model.ProductItem
import kotlinx.coroutines.flow.FlowCollector

// Coroutine body for a cart item change: mode 0 adds the item, any other mode removes it; both refresh afterwards.
fun productItemSuspendAction(
    owner: CartItemsViewModel,
    item: ProductItem,
    mode: Int,
): suspend FlowCollector<Any?>.() -> Unit = when (mode) {
    0 -> {
        {
            owner.itemStore.add(item.id)
            // The refresh runs after the store change, so it sees the updated item set.
            owner.refresh()
        }
    }
    else -> {
        {
            owner.itemStore.remove(item.id)
            owner.refresh()
        }
    }
}
