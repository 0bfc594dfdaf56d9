package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.PaymentErrorSerializer

/**
 * errorMessage may be null but has no default, so its key stays required.
 */
@Serializable(with = PaymentErrorSerializer::class)
@Keep
data class PaymentError(public val errorType: String, public val errorMessage: String?) : PaymentData
