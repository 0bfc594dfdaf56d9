/*
 * Carries an addWishlistItems result as a data value contract.
 */
package unnamed

data class AddWishlistItemsData(
    val addWishlistItems: AddWishlistItems,
) : DataValueContract
