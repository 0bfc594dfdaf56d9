package unnamed

import android.webkit.JavascriptInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WebBridge(val host: ServiceHolder) {

    /**
     * Called on a JavaScript binder thread, so work is handed to the holder's scope.
     */
    @JavascriptInterface
    fun postMessage(msg: String) {
        val host = this.host
        // The holder's scope is its payload (ServiceHolder's WebView bridge, kind 19); the work is
        // MultiStepCoroutine's kind 17, which parses the message and emits it on the holder's shared flow.
        (host.holder as CoroutineScope).launch { MultiStepCoroutine(17, msg, host).run(this) }
    }
}

/** ServiceHolder's WebView bridge (kind 19) registers this interface under the event bridge's name. */
typealias WebBridgeEventInterface = WebBridge
