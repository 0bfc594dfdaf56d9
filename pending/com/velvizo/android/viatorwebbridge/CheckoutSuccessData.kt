package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.CheckoutSuccessDataSerializer

/**
 * totalPrice is a bare Double, and currencyCode gives its unit.
 */
@Keep
@Serializable(with = CheckoutSuccessDataSerializer::class)
data class CheckoutSuccessData(
    val currencyCode: String,
    val itineraryId: String,
    val itineraryItemIds: List<String>,
    val totalPrice: Double
) :
    BridgeData {
}
