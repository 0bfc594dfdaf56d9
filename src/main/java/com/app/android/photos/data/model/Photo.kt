package com.app.android.photos.data.model

import com.velvizo.android.common.Media
import java.io.Serializable
import unnamed.selectLargeFromPhoto

/** One photo as the photo screens show it: its large size's url and the group it came from. Serializable, as it travels in FullPhotoViewerParam. */
data class Photo(
    val url: String,
    val source: PhotoSource,
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L

        /** A photo without a large size gets an empty url. */
        fun from(photo: Media.Photo, source: PhotoSource): Photo =
            Photo(photo.selectLargeFromPhoto()?.url.orEmpty(), source)
    }
}
