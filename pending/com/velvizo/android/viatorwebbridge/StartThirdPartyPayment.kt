package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.StartThirdPartyPaymentSerializer

@Serializable(with = StartThirdPartyPaymentSerializer::class)
@Keep
data class StartThirdPartyPayment(
    val paymentMethod: String,
    val token: String,
    val totalPrice: String,
    val currencyCode: String
) : BridgeData
