package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Implements PaymentData, unlike the payloads here that implement BridgeData directly.
 */
@Keep
@Serializable
data class GooglePayIsReadyToPay(val result: Boolean) : PaymentData {}
