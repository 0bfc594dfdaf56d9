/*
 * Holds an image URL together with its integer height and width.
 */
package unnamed

data class ImageSizeDto(
    val height: Int,
    val url: String,
    val width: Int
)
