package unnamed

import android.app.Activity
import android.webkit.WebView
import com.braintreepayments.api.popupbridge.PopupBridgeClient

/**
 * The PayPal popup bridge's use case: the experiment assignments that switch it on
 * (PayPalPopupBridge), and the bridge of the web view that opened a popup (null until one is set
 * up).
 */
class PopupBridgeUseCase(val assignmentsRepository: FeatureFlags) {
    var popupBridge: PopupBridgeClient? = null

    /**
     * Sets up the popup bridge of the page [webView] shows (the web screen, while PayPalPopupBridge is on): its popups
     * return through the app's own link scheme, which DeepLinkActivity hands to MainActivity.
     */
    fun setup(activity: Activity, webView: WebView) {
        popupBridge = PopupBridgeClient(activity, webView, "velvizo")
    }
}
