package unnamed

import android.content.Intent

/** A web page's popup bridge: takes the intent the app is opened with when a popup returns. */
fun interface PopupBridge {
    fun handleReturnToApp(intent: Intent)
}

/**
 * The PayPal popup bridge's use case: the experiment assignments that switch it on
 * (PayPalPopupBridge), and the bridge of the web view that opened a popup (null until one is set
 * up).
 */
class PopupBridgeUseCase(val assignmentsRepository: FeatureFlags) {
    var popupBridge: PopupBridge? = null
}
