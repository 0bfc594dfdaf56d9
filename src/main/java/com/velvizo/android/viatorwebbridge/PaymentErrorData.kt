package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep

/**
 * Type label "payment_error". errorMessage may be null, but errorType may not.
 */
@Keep
data class PaymentErrorData private constructor(
  val errorType: String,
  val errorMessage: String?
) : AppToWebActionData() {

  companion object
  {
    /** The page's form of the app's [error] (the reply JavascriptBinding.post sends). */
    fun of(error: PaymentError) = PaymentErrorData(error.errorType, error.errorMessage)
  }

}
