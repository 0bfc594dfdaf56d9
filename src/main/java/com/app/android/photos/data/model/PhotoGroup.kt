package com.app.android.photos.data.model

import java.io.Serializable

/** The fetched photos of one source, and how many that source holds in all. */
data class PhotoGroup(
    val source: PhotoSource,
    val count: Int,
    val photos: List<Photo>,
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
