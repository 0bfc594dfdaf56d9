/*
 * Names a cart and the references of the items to remove from it.
 */
package unnamed

data class RemoveCartItemsInput(
    val cartRef: String,
    val itemsRefs: List<String>
)
