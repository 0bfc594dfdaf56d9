package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.GetCheckoutSessionRequestSerializer

/**
 * accessToken defaults to null, so input lacking that key still decodes.
 */
@Serializable(with = GetCheckoutSessionRequestSerializer::class)
@Keep
data class GetCheckoutSessionRequest(
    val checkoutSessionRef: String,
    val accessToken: String? = null
)
