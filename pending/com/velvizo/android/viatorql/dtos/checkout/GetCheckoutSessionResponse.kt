package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.GetCheckoutSessionResponseSerializer

/**
 * Decoding fails if either key is absent, since neither field has a default.
 */
@Serializable(with = GetCheckoutSessionResponseSerializer::class)
@Keep
data class GetCheckoutSessionResponse(
    val checkoutSessionRef: String,
    val items: List<CheckoutSessionItem>
)
