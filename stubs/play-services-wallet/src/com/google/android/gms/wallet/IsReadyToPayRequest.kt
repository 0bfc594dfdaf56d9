// Stand-in for Google Pay's readiness request (play-services-wallet, not served here): the app only
// hands it to PaymentsClient.isReadyToPay, which answers unpaid whatever it asks.
package com.google.android.gms.wallet

/** What the app asks Google Pay to be ready for; the app reads nothing from it. */
class IsReadyToPayRequest
