package com.app.android.photos.ui.display

import com.app.android.photos.data.model.PhotoSource

/** Which photos the full photo viewer pages through: all of them, or one group's. */
enum class PhotoDisplayType(val sources: List<PhotoSource>) {
    ALL(PhotoSource.ALL_SUPPORTED_SOURCES),
    USER(listOf(PhotoSource.USER)),
    SUPPLIER(listOf(PhotoSource.SUPPLIER)),
}
