package com.velvizo.android.viatorql.dtos.pdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.AdditionalInformationItemType

/**
 * Both type and text lack defaults and are required when deserializing.
 */
@Parcelize
@Serializable
data class AdditionalInformationItem(
    val type: AdditionalInformationItemType,
    val text: String
) : Parcelable
