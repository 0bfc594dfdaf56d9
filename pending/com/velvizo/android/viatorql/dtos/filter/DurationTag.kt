package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.DurationTagSerializer2

/**
 * Either bound may be null, and nothing here checks that from is at most to.
 */
@Parcelize
@Serializable(with = DurationTagSerializer2::class)
data class DurationTag(
    val from: Int?,
    val to: Int?
) : Parcelable
