/*
 * Carries a wishlist reference, which Optional lets be absent, plus the items to add.
 */
package unnamed

import com.apollographql.apollo.api.Optional

public data class AddWishlistItemsInput(
    public val wishlistRef: Optional<*>,
    public val wishlistItems: ArrayList<Any>,
)
