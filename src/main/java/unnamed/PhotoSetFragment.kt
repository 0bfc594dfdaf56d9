/*
 * Fragment data: a photo count and a nullable list of nullable photos.
 */
package unnamed

data class PhotoSetFragment(
    val count: Int,
    val photos: kotlin.collections.List<PhotoFragment?>?,
) : FragmentData
