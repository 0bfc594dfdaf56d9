/*
 * Sealed base type for action payloads; GooglePayIsReadyData and StartBraintreeData extend it.
 */
package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep

@Keep
sealed class BridgeActionData {}
