package com.velvizo.android.viatorql.dtos.pdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ShortDescriptionSerializer

/**
 * Unlike FullDescription, there is no optional field here; both are required.
 */
@Parcelize
@Serializable(with = ShortDescriptionSerializer::class)
data class ShortDescription(
    val description: String,
    val highlights: List<String>
) : Parcelable
