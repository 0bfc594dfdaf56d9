package unnamed

/**
 * Pairs one cart reference with the items to add to it.
 */
data class AddCartItemsInput(
    val cartRef: Read,
    val items: Items
)
