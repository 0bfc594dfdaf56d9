package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * totalPrice is a bare Double, and currencyCode gives its unit.
 */
@Keep
@Serializable
data class CheckoutSuccessData(
    val currencyCode: String,
    val itineraryId: String,
    val itineraryItemIds: List<String>,
    val totalPrice: Double
) :
    BridgeData {
}
