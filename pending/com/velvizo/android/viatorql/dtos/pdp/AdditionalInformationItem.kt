package com.velvizo.android.viatorql.dtos.pdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.AdditionalInformationItemType
import unnamed.AdditionalInformationItemSerializer

/**
 * Both type and text lack defaults and are required when deserializing.
 */
@Parcelize
@Serializable(with = AdditionalInformationItemSerializer::class)
data class AdditionalInformationItem(
    val type: AdditionalInformationItemType,
    val text: String
) : Parcelable
