package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.CheckGooglePayIsReadyToPaySerializer

/**
 * Implements BridgeData, so it can travel as a BridgeMessage payload.
 */
@Keep
@Serializable(with = CheckGooglePayIsReadyToPaySerializer::class)
data class CheckGooglePayIsReadyToPay(val token: String) : BridgeData {}
