/*
 * Author card data: an optional photo, name and reading minutes, plus a date string.
 */
package unnamed

data class AuthorCardData(
    val profilePhotoImageSource: ImageSource?,
    val name: String?,
    val date: String,
    val readingTimeMinutes: Int?
)
