/*
 * Action payload holding payment method, token, total price and currency code, all as strings.
 */
package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep

@Keep
data class StartBraintreeData(
  val paymentMethod: String,
  val token: String,
  val totalPrice: String,
  val currencyCode: String
) : BridgeActionData()
