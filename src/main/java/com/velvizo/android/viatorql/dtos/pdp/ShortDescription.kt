package com.velvizo.android.viatorql.dtos.pdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Unlike FullDescription, there is no optional field here; both are required.
 */
@Parcelize
@Serializable
data class ShortDescription(
    val description: String,
    val highlights: List<String>
) : Parcelable
