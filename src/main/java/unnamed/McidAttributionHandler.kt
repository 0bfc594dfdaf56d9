/*
 * Launches work on the IO dispatcher with the stored attribution URI and mcid, and logs any
 * failure. Both fields are cleared afterwards in every case.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers

class McidAttributionHandler(val mcidAttributionProvider: WebClientHolder) {
    var attributionUri: Uri? = null
    var mcid: String? = null

    suspend fun captureAttribution() {
        try {
            val uri = attributionUri
            // The fields are read into locals first, because the finally block nulls them.
            val currentMcid = mcid
            CoroutineLauncher.K(
                Dispatchers.IO,
                SuspendStateMachine5(mcidAttributionProvider, uri, currentMcid, null, 22)
            )
        } catch (e: Throwable) {
            logThrowableError("McidAttributionRepositoryImpl", e)
        } finally {
            attributionUri = null
            mcid = null
        }
    }
}
