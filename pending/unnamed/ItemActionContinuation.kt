/*
 * Runs a wishlist action for the held key: modes 0 and 3 add it, every other mode removes it, and
 * each call then refreshes the owner's card data.
 */
package unnamed

public class ItemActionContinuation(
    private val owner: WishlistViewModel2,
    private val key: String,
    private val mode: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        when (this.mode) {
            0, 3 -> {
                this.owner.wishlistUseCase.addToWishlist(this.key)
            }
            else -> {
                this.owner.wishlistUseCase.removeFromWishlist(this.key)
            }
        }
        this.owner.updateCardData()
    }
}
