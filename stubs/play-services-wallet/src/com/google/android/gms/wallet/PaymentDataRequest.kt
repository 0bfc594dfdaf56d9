// Stand-in for Google Pay's payment request (play-services-wallet, not served here): the app only
// keeps one beside its request code; no payment is ever made with it here.
package com.google.android.gms.wallet

/** The payment the app would ask Google Pay for; the app reads nothing from it. */
class PaymentDataRequest
