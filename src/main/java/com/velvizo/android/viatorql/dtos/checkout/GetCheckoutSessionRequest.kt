package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * accessToken defaults to null, so input lacking that key still decodes.
 */
@Serializable
@Keep
data class GetCheckoutSessionRequest(
    val checkoutSessionRef: String,
    val accessToken: String? = null
)
