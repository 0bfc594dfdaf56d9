/*
 * Describes a destination by id and name, with an optional parent name, type, photo size and
 * product counts. It is decoded through DestinationSerializer and passed between Android
 * components as a Parcelable.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import com.velvizo.android.common.Media
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.DestinationSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The seen0 constructor requires all seven bits of 0x7f, even for nullable elements. So seen0 =
 * 0x3f, with roundedProductCount unread, throws. After that check, id and name go through !!,
 * which fails if either was read as null.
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
{
    // Used by DestinationSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, id: String?, name: String?, parentName: String?, type: String?, photoSize: Media.PhotoSize?, productCount: Int?, roundedProductCount: String?) : this(
        id = kotlin.run { if (0x7f != (seen0 and 0x7f)) throwMissingFieldException(seen0, 0x7f, DestinationSerializer.descriptor); id!! },
        name = name!!,
        parentName = parentName,
        type = type,
        photoSize = photoSize,
        productCount = productCount,
        roundedProductCount = roundedProductCount,
    )
}
