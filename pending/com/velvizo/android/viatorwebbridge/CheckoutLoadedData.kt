package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.CheckoutLoadedDataSerializer

/**
 * Implements BridgeData, so it can travel as a BridgeMessage payload.
 */
@Keep
@Serializable(with = CheckoutLoadedDataSerializer::class)
data class CheckoutLoadedData(val checkoutSessionRef: String) : BridgeData {}
