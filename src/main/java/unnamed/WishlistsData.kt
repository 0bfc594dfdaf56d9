package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of [WishlistGetListQuery]: getWishlists, each a WishlistResult or a WishlistErrorResult
 * (read by WishlistResultAdapter, as getWishlistDetails' single getWishlist is).
 */
data class WishlistsData(val wishlists: List<Wishlist>) : Query.Data
