package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.PaymentSuccessSerializer

/**
 * No field has a default; a payload missing any of them fails decoding.
 */
@Serializable(with = PaymentSuccessSerializer::class)
@Keep
data class PaymentSuccess(public val nonce: String, public val paymentMethod: String, public val payerData: PayerData) : PaymentData
