package unnamed

import app.main.common.bridge.BridgeMessageListener
import com.velvizo.android.viatorwebbridge.BridgeAction
import com.velvizo.android.viatorwebbridge.BridgeData
import com.velvizo.android.viatorwebbridge.BridgeMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** One message of the checkout page's bridge: its action and the data it carries. */
data class FastCheckoutJSMessage(val eventType: BridgeAction, val value: BridgeData?)

/**
 * The checkout page's bridge (FastCheckoutFragment.jsBridge): the messages the page posts through
 * the WebBridge that JavascriptBinding registers come out of [messageFlow], in order. The buffer
 * keeps messages posted while nothing collects, up to its size.
 * chosen: not shown in the code (a buffer of 16)
 */
class FastCheckoutJSInterface : BridgeMessageListener {

    private val messages = MutableSharedFlow<FastCheckoutJSMessage>(extraBufferCapacity = 16)

    val messageFlow: SharedFlow<FastCheckoutJSMessage> get() = messages

    override fun onMessageReceived(message: BridgeMessage) {
        messages.tryEmit(FastCheckoutJSMessage(message.action, message.data))
    }
}
