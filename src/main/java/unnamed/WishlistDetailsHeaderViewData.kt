/*
 * Holds a wishlist details header's title and the image source to show.
 */
package unnamed

data class WishlistDetailsHeaderViewData(
    val title: String,
    val imageSource: ImageSource
)
