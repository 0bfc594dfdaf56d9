package com.velvizo.android.viatorql.dtos.pdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ProductFeatureType
import unnamed.ProductFeatureSerializer

/**
 * secondaryText defaults to null and may be omitted; the other two are required.
 */
@Parcelize
@Serializable(with = ProductFeatureSerializer::class)
data class ProductFeature(
    val featureType: ProductFeatureType,
    val featureText: String,
    val secondaryText: String? = null
) : Parcelable
