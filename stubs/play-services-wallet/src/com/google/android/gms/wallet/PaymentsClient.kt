// Stand-in for Google Pay's payments client (play-services-wallet, not served here): Google Pay is a
// payment service and is not rebuilt, so the stand-in answers unpaid: Google Pay is never ready to
// pay here, and the app takes its own "not available" path; a payment it is asked for is cancelled.
package com.google.android.gms.wallet

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** The client the app asks whether the user can pay with Google Pay. */
class PaymentsClient internal constructor() {
    /** Completes with false: there is no Google Pay here to pay with. */
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(false)

    /** Fails as cancelled (an ApiException, CANCELED): there is no Google Pay here to pay with. */
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED, "Google Pay is not available")))
}
