package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * reason has no default, so a cancel payload without it fails decoding.
 */
@Serializable
@Keep
data class PaymentCancel(val reason: String) : PaymentData
