// Stand-in for Google Pay's passes client (play-services-pay, not served here): Google Pay is a
// payment service and is not rebuilt, so the stand-in answers unpaid: Google Pay is not ready to
// take passes here, and a request to save passes fails, so the app's own error path runs, unless a
// test's own call sets [PayClient.readyToSavePasses] / [PayClient.acceptsPasses].
package com.google.android.gms.pay

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** The client the tickets screen asks to save a booking's passes to Google Pay. */
class PayClient internal constructor() {
    /** Completes with [readyToSavePasses]: false unless a test sets it. */
    fun isReadyToSavePasses(): Task<Boolean> = Tasks.forResult(readyToSavePasses)

    /**
     * Fails with an ApiException (API_NOT_CONNECTED) unless a test set [acceptsPasses]; accepted, the
     * passes are kept in [savedPasses], the wallet.
     */
    fun savePasses(passes: String, activity: Activity): Task<Void?> =
        if (acceptsPasses) Tasks.forResult<Void?>(null).also { savedPasses += passes }
        else Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")))

    companion object {
        /** Whether Google Pay may take passes; only a test's own call sets it. */
        @JvmStatic var readyToSavePasses = false

        /** Whether a save of passes goes through; only a test's own call sets it. */
        @JvmStatic var acceptsPasses = false

        /** The passes saved to the wallet. */
        @JvmStatic val savedPasses = mutableListOf<String>()
    }
}
