package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.BridgeMessageSerializer

/**
 * data defaults to null, so messages without a payload still decode.
 */
@Keep
@Serializable(with = BridgeMessageSerializer::class)
data class BridgeMessage(val action: BridgeAction, val data: BridgeData? = null)
