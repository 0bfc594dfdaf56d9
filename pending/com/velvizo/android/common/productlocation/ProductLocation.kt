package com.velvizo.android.common.productlocation

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ProductLocationSerializer

/**
 * city and country have no defaults, so serialized input must contain both keys, even if null.
 */
@Keep
@Serializable(with = ProductLocationSerializer::class)
@Parcelize
data class ProductLocation(
    val displayName: String? = null,
    val city: String?,
    val region: String? = null,
    val country: String?,
    val latitude: Double? = null,
    val longitude: Double? = null,
) : Parcelable
