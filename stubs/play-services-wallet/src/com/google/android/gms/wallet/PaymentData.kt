// Stand-in for Google Pay's payment result (play-services-wallet, not served here): the JSON Google Pay
// answers a payment request with. Payment is not rebuilt, so the stand-in's client never makes one.
package com.google.android.gms.wallet

/** A payment Google Pay made, as its result JSON. */
class PaymentData private constructor(private val json: String) {
    fun toJson(): String = json
}
