package unnamed

import android.webkit.JavascriptInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The JavaScript interface that ServiceHolder's state bridge (its WebView constructor, any kind but 19)
 * registers: as WebBridge does for the event bridge, each posted message is handed to the holder's scope,
 * where MultiStepCoroutine's kind 16 parses it and keeps it as the holder's state flow's latest value.
 * The method name is WebBridge's (chosen: not shown in the code).
 */
class WebBridgeStateInterface(val host: ServiceHolder) {

    /** Called on a JavaScript binder thread, so work is handed to the holder's scope. */
    @JavascriptInterface
    fun postMessage(msg: String) {
        (host.holder as CoroutineScope).launch { MultiStepCoroutine(16, msg, host).run(this) }
    }
}
