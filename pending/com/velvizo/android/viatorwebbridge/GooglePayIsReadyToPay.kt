package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.GooglePayIsReadyToPaySerializer

/**
 * Implements PaymentData, unlike the payloads here that implement BridgeData directly.
 */
@Keep
@Serializable(with = GooglePayIsReadyToPaySerializer::class)
data class GooglePayIsReadyToPay(val result: Boolean) : PaymentData {}
