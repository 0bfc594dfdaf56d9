/*
 * Parcelable pair holding the user photo count and the provider photo count.
 */
package com.velvizo.android.photoviewer.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryDataResponse(
    val userPhotosCount: Int,
    val providerPhotosCount: Int,
) : Parcelable
