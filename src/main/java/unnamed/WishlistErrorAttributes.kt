/*
 * Wraps a wishlist error DTO as one kind of ArticleAttributes.
 */
package unnamed

data class WishlistErrorAttributes(
    val error: WishlistErrorDto
) : ArticleAttributes
