package com.app.android.photos.data.model

import com.velvizo.android.common.Media

/** The photo groups the photo screens show: travellers' photos and the supplier's, each fetched from its media source. */
enum class PhotoSource(val mediaSource: Media.Source) {
    USER(Media.Source.USER),
    SUPPLIER(Media.Source.SUPPLIER);

    companion object {
        @JvmField
        val ALL_SUPPORTED_SOURCES: List<PhotoSource> = values().toList()
    }
}
