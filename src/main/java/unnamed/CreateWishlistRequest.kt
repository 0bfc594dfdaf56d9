/*
 * Carries a new wishlist's name and the IDs of items for it.
 */
package unnamed

public data class CreateWishlistRequest(
    val wishlistName: kotlin.String,
    val newWishlistItemIDs: kotlin.collections.List<kotlin.String>
) {

}
