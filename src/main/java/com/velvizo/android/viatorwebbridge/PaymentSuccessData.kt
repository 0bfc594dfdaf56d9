/*
 * Reply for the page after a payment succeeds, tagged "payment_success" in the JSON.
 */
package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep

@Keep
data class PaymentSuccessData(
  val nonce: String,
  val paymentMethod: String,
  val payerData: PayerData
) : AppToWebActionData()
