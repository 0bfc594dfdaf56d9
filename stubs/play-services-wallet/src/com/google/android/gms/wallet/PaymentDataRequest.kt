// Stand-in for Google Pay's payment request (play-services-wallet, not served here): the app builds one
// from its request JSON and keeps it beside its request code; no payment is ever made with it here.
package com.google.android.gms.wallet

/** The payment the app asks Google Pay for, as the request JSON it was made from. */
class PaymentDataRequest private constructor(private val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): PaymentDataRequest = PaymentDataRequest(json)
    }
}
