package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.CreateCheckoutSessionResponseSerializer

@Serializable(with = CreateCheckoutSessionResponseSerializer::class)
@Keep
data class CreateCheckoutSessionResponse(
    val checkoutSessionRef: String
)
