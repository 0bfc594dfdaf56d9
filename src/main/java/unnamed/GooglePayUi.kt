package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * The tickets screen's link to Google Pay: whether Google Pay can take the booking's passes, and
 * handing them to it. The Google Pay client is made from [context] on first use.
 */
class GooglePayUi(private val dispatchersProvider: DispatchersProvider, val context: Context) {
    private val payClient: PayClient by lazy { Pay.getClient(context) }

    suspend fun isGooglePayReady(): Boolean = payClient.isReadyToSavePasses().await()

    /**
     * Hands the passes the tickets screen names by [bookingRef] to Google Pay over the fragment's
     * activity, on the main thread. A refusal is thrown, for the caller's error path.
     */
    suspend fun savePasses(bookingRef: String, fragment: Fragment) {
        withContext(dispatchersProvider.main) {
            payClient.savePasses(bookingRef, fragment.requireActivity())
        }.await()
    }
}
