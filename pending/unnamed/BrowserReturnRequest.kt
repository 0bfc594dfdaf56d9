package unnamed

import android.net.Uri

class BrowserReturnRequest(
    @JvmField val returnUrl: Uri,
    originalRequest: AppServiceHolder
) : JsonMapper() {
    /**
     * A primary that is null or not a Uri makes construction fail with ClassCastException.
     */
    init {
        // The original request has to carry its URL.
        originalRequest.primary as Uri
    }
}
