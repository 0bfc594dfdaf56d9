package unnamed

/**
 * PhotosAttributes
 *
 * Holds a photo count and an optional list of photos.
 *
 */
data class PhotosAttributes(
    val count: Int,
    val photos: List<Photo3>?
) : AmendmentAttributes
