/*
 * Carries one cart product's details as a value that kotlinx.serialization can decode and Android
 * can pass between components as a Parcelable.
 */
package com.velvizo.android.viatorql.dtos.cart

import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.Media
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.pdp.ProductFeature
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Parcelize
@Serializable
data class Product(
    val productCode: String,
    val productFeatures: List<ProductFeature>,
    val pricingInfo: PricingInfo?,
    val defaultPhoto: List<Media.PhotoSize>,
    val title: String?,
    val primaryLocation: ProductLocation?,
    val likelyToSellOut: Boolean,
    val itinerary: ItineraryDuration?
) : Parcelable
