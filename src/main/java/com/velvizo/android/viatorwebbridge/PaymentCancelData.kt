package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep

/**
 * The constructor is private, so code outside the class cannot call it. Its type label is
 * "payment_cancel".
 */
@Keep
data class PaymentCancelData private constructor(val reason: String) : AppToWebActionData() {
  companion object
  {
    /** The page's form of the app's [cancel] (the reply JavascriptBinding.post sends). */
    fun of(cancel: PaymentCancel) = PaymentCancelData(cancel.reason)
  }
}
