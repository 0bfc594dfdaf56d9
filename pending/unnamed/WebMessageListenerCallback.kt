/*
 * Receives messages on a WebMessagePort and hands each message's data string to the listener
 * delegate's baseUrlFlag function.
 */
package unnamed

import android.webkit.WebMessage
import android.webkit.WebMessagePort
import kotlinx.serialization.json.JsonObject

@Suppress("DEPRECATION")
internal class WebMessageListenerCallback(
    private val listener: SessionHelper<JsonObject>,
) : WebMessagePort.WebMessageCallback() {
    override fun onMessage(
        port: WebMessagePort,
        message: WebMessage,
    ) {
        val uid = PortReference(portRef = port)
        val data = message.getData()
        val ports = message.getPorts()?.map {
            PortReference(portRef = it)
        }?.toTypedArray()
        // Messages without data are dropped, and so are all messages while baseUrlFlag is null.
        if (data != null) {
            val userAgentFlag = listener.delegate.baseUrlFlag
            userAgentFlag?.invoke(data)
        }
    }
}
