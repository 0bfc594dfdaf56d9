package app.mobile.core.photos.data.model

import com.app.android.photos.data.model.PhotoGroup

/** Photo groups a caller already holds, handed to the photo fetcher so that it shows them without fetching. */
data class PreloadedPhotoGroups(
    val userPhotoGroup: PhotoGroup,
    val supplierPhotoGroup: PhotoGroup,
)
