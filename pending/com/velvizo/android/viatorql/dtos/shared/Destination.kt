package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import com.velvizo.android.common.Media
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.DestinationSerializer

/**
 * Only id and name are non-null; every other field may be null.
 */
@Serializable(with = DestinationSerializer::class)
@Parcelize
data class Destination(
    val id: String,
    val name: String,
    val parentName: String?,
    val type: String?,
    val photoSize: Media.PhotoSize?,
    val productCount: Int?,
    val roundedProductCount: String?,
) : Parcelable
