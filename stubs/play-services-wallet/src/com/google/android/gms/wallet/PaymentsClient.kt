// Stand-in for Google Pay's payments client (play-services-wallet, not served here): Google Pay is a
// payment service and is not rebuilt, so the stand-in answers unpaid: Google Pay is never ready to
// pay here, and the app takes its own "not available" path.
package com.google.android.gms.wallet

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** The client the app asks whether the user can pay with Google Pay. */
class PaymentsClient internal constructor() {
    /** Completes with false: there is no Google Pay here to pay with. */
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(false)
}
