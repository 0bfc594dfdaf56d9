package com.velvizo.android.viatorql.dtos.pdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.AdditionalInformationSerializer

/**
 * Both fields have no default, so each is required when deserializing.
 */
@Parcelize
@Serializable(with = AdditionalInformationSerializer::class)
data class AdditionalInformation(
    val shortDescription: String,
    val items: List<AdditionalInformationItem>
) : Parcelable
