package unnamed

import android.webkit.WebView
import com.velvizo.android.viatorwebbridge.WebBridge

/**
 * Registers the checkout page's bridge on [webView] (FastCheckoutFragment, once its WebView exists):
 * the page's postMessage calls reach [listener] through WebBridge's JsBridge under [NAMESPACE], until
 * clearJavascriptInterface takes it off. [useSharedFlowBasedNativeBridge] is the
 * NativeBridgeSharedFlowBased flag; the tree holds only the shared-flow bridge, so both settings use it.
 */
class JavascriptBinding(
    val webView: WebView,
    val listener: FastCheckoutJSInterface,
    val useSharedFlowBasedNativeBridge: Boolean,
) {
    private val bridge = WebBridge(webView, NAMESPACE, listener)

    init {
        webView.addJavascriptInterface(bridge.JsBridge(), NAMESPACE)
    }

    fun clearJavascriptInterface() {
        webView.removeJavascriptInterface(NAMESPACE)
    }

    companion object {
        /** chosen: not shown in the code (no namespace name is in the tree, see BridgeNamespace) */
        const val NAMESPACE = "NativeBridge"
    }
}
