@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import com.velvizo.android.common.Media
import com.velvizo.android.common.productlocation.ProductLocation
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ProductSerializer2

/**
 * This class is both Parcelable and Serializable, so every property type must support both.
 * Pricing, location, reviewSummary and duration may be absent.
 */
@Parcelize
@Serializable(with = ProductSerializer2::class)
data class Product(
    val title: String,
    val productCode: String,
    val likelyToSellOut: Boolean,
    val isFreeCancellation: Boolean,
    val location: ProductLocation?,
    val pricing: PricingInfo?,
    val defaultPhoto: Media.Photo,
    val photoSizes: List<Media.Photo>,
    val reviewSummary: ReviewSummary?,
    val duration: ItineraryDuration?
) : Parcelable
