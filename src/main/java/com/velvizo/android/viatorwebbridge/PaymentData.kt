/*
 * Sealed serializable parent of the PaymentCancel, PaymentError and PaymentSuccess results.
 */
package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed interface PaymentData
