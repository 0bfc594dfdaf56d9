package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The WishlistListAttributes fragment on Wishlist: id is the aliased wishlistRef; the owner and
 * each item keep their __typename beside their own fragment.
 */
data class WishlistListAttributes(
    val id: String,
    val name: String,
    val owner: WishlistOwner,
    val wishlistItems: List<WishlistItem>,
) : Fragment.Data

/** The wishlist's owner selection: __typename and the WishlistUserAttributes fragment. */
data class WishlistOwner(
    val __typename: String,
    val wishlistUserAttributes: WishlistUserAttributes,
)
