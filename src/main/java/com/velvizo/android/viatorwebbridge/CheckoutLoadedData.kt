package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Implements BridgeData, so it can travel as a BridgeMessage payload.
 */
@Keep
@Serializable
data class CheckoutLoadedData(val checkoutSessionRef: String) : BridgeData {}
