/*
 * Sealed payload type for BridgeMessage; its implementers must share this package and module.
 */
package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
sealed interface BridgeData
