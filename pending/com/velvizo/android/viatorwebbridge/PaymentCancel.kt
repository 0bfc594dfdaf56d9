package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.PaymentCancelSerializer

/**
 * reason has no default, so a cancel payload without it fails decoding.
 */
@Serializable(with = PaymentCancelSerializer::class)
@Keep
data class PaymentCancel(val reason: String) : PaymentData
