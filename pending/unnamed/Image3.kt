package unnamed

import unnamed.Photo2 as Photo

/**
 * Both fields are nullable independently, so a credit may exist without a photo.
 */
data class Image(
    val photo: Photo?,
    val photoCredit: String?,
)
