/*
 * Parcelable page holding a count and a list of parcelable photos.
 */
package com.velvizo.android.photoviewer.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotosDataResponse(
    val count: Int,
    val photos: List<Parcelable>,
) : Parcelable
