// Stand-in for Google Pay's passes client (play-services-pay, not served here): Google Pay is a
// payment service and is not rebuilt, so the stand-in answers unpaid: Google Pay is never ready to
// take passes here, and a request to save passes fails, so the app's own error path runs.
package com.google.android.gms.pay

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** The client the tickets screen asks to save a booking's passes to Google Pay. */
class PayClient internal constructor() {
    /** Completes with false: there is no Google Pay here to save passes to. */
    fun isReadyToSavePasses(): Task<Boolean> = Tasks.forResult(false)

    /** Fails with an ApiException (API_NOT_CONNECTED): there is no Google Pay here to save passes to. */
    fun savePasses(passes: String, activity: Activity): Task<Void?> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")))
}
