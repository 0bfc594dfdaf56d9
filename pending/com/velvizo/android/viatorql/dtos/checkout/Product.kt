package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import kotlinx.serialization.Serializable
import unnamed.ProductSerializer

/**
 * isEligibleForCart has no default, so its key must be present, though it may be null.
 */
@Serializable(with = ProductSerializer::class)
@Keep
data class Product(
    val productId: String,
    val productTitle: String,
    val isEligibleForCart: Boolean?,
    val primaryLocation: ProductLocation? = null,
    val pricingInfo: PricingInfo? = null
)
