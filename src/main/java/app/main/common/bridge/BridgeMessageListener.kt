package app.main.common.bridge

import com.velvizo.android.viatorwebbridge.BridgeMessage

/** Receives each message that the page posts through WebBridge's JsBridge, once it has been parsed. */
interface BridgeMessageListener {
    fun onMessageReceived(message: BridgeMessage)
}
