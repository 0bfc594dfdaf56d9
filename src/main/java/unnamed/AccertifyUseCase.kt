package unnamed

import android.content.Context

/**
 * The Accertify fraud-check use case (AccertifyUseCaseImpl): whether the SDK should be started,
 * as AccertifyInitializer asks before it reads the device id.
 */
interface AccertifyUseCase {
    fun shouldInit(): Boolean

    /** Sends the device data for [source] (the checkout's), retrying as the config says (AccertifyUseCaseImpl). */
    suspend fun sendDataWithRetry(context: Context, source: String, callNumber: Int)
}
