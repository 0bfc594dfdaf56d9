/*
 * Keeps the suspended state of WebSocketConnector.connect: the saved session, socket and last
 * result, with label marking the resume point. Each resume re-enters connect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import okhttp3.WebSocket

class WebSocketContinuation(@JvmField val owner: WebSocketConnector, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var session: ChannelHolder? = null
    var socket: WebSocket? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.connect(null, null, this)
    }
}
