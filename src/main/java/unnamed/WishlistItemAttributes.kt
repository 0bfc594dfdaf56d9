package unnamed

import com.apollographql.apollo.api.Fragment

/** The WishlistItemAttributes fragment on WishlistItem: id is the aliased wishlistItemRef; product may be null. */
data class WishlistItemAttributes(
    val id: String,
    val product: WishlistProductData?,
) : Fragment.Data
