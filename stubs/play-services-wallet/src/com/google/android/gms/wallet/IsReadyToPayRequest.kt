// Stand-in for Google Pay's readiness request (play-services-wallet, not served here): the app builds
// one from its request JSON and hands it to PaymentsClient.isReadyToPay, which answers unpaid whatever it asks.
package com.google.android.gms.wallet

/** What the app asks Google Pay to be ready for, as the request JSON it was made from. */
class IsReadyToPayRequest private constructor(private val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): IsReadyToPayRequest = IsReadyToPayRequest(json)
    }
}
