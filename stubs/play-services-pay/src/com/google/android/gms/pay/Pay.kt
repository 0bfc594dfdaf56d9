// Stand-in for Google Pay's passes entry point (play-services-pay, not served here): Google Pay is a
// payment service and is not rebuilt. Written from the app's callers only: the app asks for a client
// for a context (the tickets screen's GooglePayUi).
package com.google.android.gms.pay

import android.content.Context

/** Hands out the Google Pay client for a context. */
object Pay {
    @JvmStatic
    fun getClient(context: Context): PayClient = PayClient()
}
