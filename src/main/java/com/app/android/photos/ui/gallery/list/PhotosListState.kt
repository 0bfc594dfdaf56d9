package com.app.android.photos.ui.gallery.list

import com.app.android.photos.data.model.Photo

/** The gallery grid's content: the photos, and whether a loading row follows them. */
data class PhotosListState(
    val photos: List<Photo>?,
    val isLoadingMore: Boolean,
)
