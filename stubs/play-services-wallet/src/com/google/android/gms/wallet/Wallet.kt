// Stand-in for Google Pay's payments entry point (play-services-wallet, not served here): Google Pay is
// a payment service and is not rebuilt. Written from the app's callers only: the app asks for a
// payments client with the environment it is configured for.
package com.google.android.gms.wallet

import android.content.Context

/** Hands out the payments client for a context. */
object Wallet {
    @JvmStatic
    fun getPaymentsClient(context: Context, options: WalletOptions): PaymentsClient = PaymentsClient()

    /** The client's options: the wallet environment the app picks (the app passes 1 for production, 3 for test). */
    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment: Int = 0

            fun setEnvironment(environment: Int): Builder {
                this.environment = environment
                return this
            }

            fun build(): WalletOptions = WalletOptions(environment)
        }
    }
}
