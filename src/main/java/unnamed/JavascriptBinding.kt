package unnamed

import android.webkit.WebView
import com.velvizo.android.viatorwebbridge.GooglePayIsReadyResult
import com.velvizo.android.viatorwebbridge.GooglePayIsReadyToPay
import com.velvizo.android.viatorwebbridge.PaymentCancel
import com.velvizo.android.viatorwebbridge.PaymentCancelData
import com.velvizo.android.viatorwebbridge.PaymentData
import com.velvizo.android.viatorwebbridge.PaymentError
import com.velvizo.android.viatorwebbridge.PaymentErrorData
import com.velvizo.android.viatorwebbridge.PaymentSuccess
import com.velvizo.android.viatorwebbridge.PaymentSuccessData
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

    /**
     * Hands the app's reply to the page (FastCheckoutFragment.bridgeHost, SuspendTask kinds 10 and 11): the bridge
     * dispatches it as the page's NATIVE_BRIDGE_EVENT, labelled with its type (payment_success, payment_cancel,
     * payment_error, googlePay_isReadyToPay).
     */
    fun post(data: PaymentData) {
        bridge.dispatchAction(
            when (data) {
                is PaymentSuccess -> PaymentSuccessData(data.nonce, data.paymentMethod, data.payerData)
                is PaymentCancel -> PaymentCancelData.of(data)
                is PaymentError -> PaymentErrorData.of(data)
                is GooglePayIsReadyToPay -> GooglePayIsReadyResult(data.result)
            }
        )
    }

    fun clearJavascriptInterface() {
        webView.removeJavascriptInterface(NAMESPACE)
    }

    companion object {
        /** chosen: not shown in the code (no namespace name is in the tree, see BridgeNamespace) */
        const val NAMESPACE = "NativeBridge"
    }
}
