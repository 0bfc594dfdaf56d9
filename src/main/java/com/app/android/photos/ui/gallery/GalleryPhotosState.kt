package com.app.android.photos.ui.gallery

import com.app.android.photos.data.model.Photo

/** What the photo gallery shows: the fetch under way, the fetched photos, or the error page. */
sealed class GalleryPhotosState {
    object Loading : GalleryPhotosState()

    data class Loaded(val photos: List<Photo>) : GalleryPhotosState()

    object Error : GalleryPhotosState()
}
