package unnamed

/**
 * The cart as the main screen reads it: the cart state holder that the cart screens fill, and the
 * item count it keeps in preferences under "cart_items_count" (0 until a cart was loaded).
 */
class CartUseCase(val repository: CartStateHolder) {

    /** The item count the cart last stored. */
    fun getCartItemsCount(): Int =
        repository.cartItemsCountProvider.preferences.getInt("cart_items_count", 0)

    /**
     * Hands the stored count to the holder again, which signals its count collectors, so that they
     * read the current value.
     */
    fun fetchCartUsage() {
        repository.updateCartItemsCount(getCartItemsCount())
    }
}
