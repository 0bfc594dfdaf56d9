package com.velvizo.android.viatorql.dtos.pdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields have no default, so each is required when deserializing.
 */
@Parcelize
@Serializable
data class AdditionalInformation(
    val shortDescription: String,
    val items: List<AdditionalInformationItem>
) : Parcelable
