package com.velvizo.android.viatorql.dtos.pdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.FullDescriptionSerializer

/**
 * insiderTips defaults to null, so deserialized input may omit it.
 */
@Parcelize
@Serializable(with = FullDescriptionSerializer::class)
data class FullDescription(
    val description: String,
    val highlights: List<String>,
    val insiderTips: String? = null
) : Parcelable
