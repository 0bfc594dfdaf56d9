/*
 * Plain value holder for an item with its parent entry, titles and image.
 */
package unnamed

data class DatabaseItemWithInteractions(
    val parentEntryId: String,
    val title: String,
    val subTitle: String?,
    val imageId: String,
    val itemId: Long
)
