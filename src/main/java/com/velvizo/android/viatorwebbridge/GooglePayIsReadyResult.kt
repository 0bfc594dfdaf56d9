/*
 * Boolean reply for the page, tagged "googlePay_isReadyToPay" by WebBridge's serializer.
 */
package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep

@Keep
data class GooglePayIsReadyResult(val result: Boolean) : AppToWebActionData()
