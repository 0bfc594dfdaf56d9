/*
 * Wraps a single Wishlist2 as the attributes of an article.
 */
package unnamed

data class WishlistResultAttributes(
    val wishlist: Wishlist2,
) : ArticleAttributes
