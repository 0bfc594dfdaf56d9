/*
 * Action payload carrying a single token string, part of the BridgeActionData family.
 */
package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep

@Keep
data class GooglePayIsReadyData(val token: String) : BridgeActionData()
