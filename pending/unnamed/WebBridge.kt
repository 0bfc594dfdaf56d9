package unnamed

import android.webkit.JavascriptInterface

class WebBridge(val host: ServiceHolder) {

    /**
     * Called on a JavaScript binder thread, so work is handed to the holder's scope.
     */
    @JavascriptInterface
    fun postMessage(msg: String) {
        val host = this.host
        (host.holder as ManagedScope).launch(block = WebMessageTask(msg, host, null, 17))
    }
}
