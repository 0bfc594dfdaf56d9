/*
 * Exposes postMessage to WebView JavaScript, handing each message string to
 * parseProvisioningMessage through owner.holder.launchUnit.
 */
package unnamed

import android.webkit.JavascriptInterface

internal class JsMessageBridge(val owner: ServiceHolder) {
    @JavascriptInterface
    fun postMessage(msg: String) {
        owner.holder.launchUnit { parseProvisioningMessage(msg) }
    }
}
