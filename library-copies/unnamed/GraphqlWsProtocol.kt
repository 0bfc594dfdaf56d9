// Library copy of Apollo Kotlin's websocket SubscriptionWsProtocol (connection_init with the optional payload within the timeout, then the receive loop: data, error and complete messages to the listener); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import com.apollographql.apollo.exception.ApolloNetworkException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeout

/**
 * GraphqlWsProtocol
 *
 * Handles a GraphQL WebSocket protocol.
 * Manages sending/receiving JSON messages and driving subscription events.
 */
class GraphqlWsProtocol(
    val webSocketConnection: WebSocketConnection,
    val listener: SessionHelper,
    val timeoutMillis: Long,
    val connectionPayload: suspend () -> Map<String, Any?>?,
    val frameType: FrameType,
) {
    /**
     * Sends the "connection_init" message and waits for the server's reply within the timeout.
     */
    suspend fun sendConnectionInit() {
        // The "payload" key is added only when connectionPayload returns non-null. Otherwise the
        // message carries only "type".
        val init = buildMap {
            put("type", "connection_init")
            connectionPayload()?.let { put("payload", it) }
        }
        // The frame type decides whether the same map goes out as a text frame or as encoded
        // bytes.
        when (frameType) {
            FrameType.Text -> webSocketConnection.sendText(init.encodeJson())
            FrameType.Binary -> webSocketConnection.sendBytes(init.encodeJsonBytes())
        }
        // Any message that parses as a JSON map ends the wait, whatever its type. If none arrives
        // within timeoutMillis, withTimeout throws a cancellation exception to the caller.
        // The one exception is a "connection_error" reply, which throws, so a rejected connection
        // is not taken as established.
        withTimeout(timeoutMillis) {
            val reply = receiveMessage()
            if (reply["type"] == "connection_error") throw ApolloNetworkException("Connection error:\n$reply")
        }
    }

    /**
     * Reads and processes messages from the server.
     */
    suspend fun receiveLoop() {
        try {
            while (true) {
                val msgType = receiveMessage()
                handleMessage(msgType)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            listener.events.emit(ConnectionFailure(e))
        }
    }

    /**
     * Receives messages until one parses as a JSON map, and returns that map.
     */
    suspend fun receiveMessage(): Map<*, *> {
        while (true) {
            val txt = webSocketConnection.receive()
            // Frames that do not decode to a JSON map are skipped, and the loop waits for the next
            // one.
            txt.decodeJsonOrNull()?.let { return it }
        }
    }

    fun handleMessage(messageMap: Map<*, *>) {
        // Message types other than these three are ignored.
        when (messageMap["type"]) {
            "data" -> {
                // These casts throw if "id" or "payload" is missing or has another type. Inside
                // receiveLoop that becomes a ConnectionFailure.
                val id = messageMap["id"] as String
                val payload = messageMap["payload"] as Map<String, Any?>
                listener.events.emit(MapPayload(id, payload, 2))
            }

            "complete" -> {
                val id = messageMap["id"] as String
                listener.events.emit(ConnectionComplete())
            }

            "error" -> {
                val errors = messageMap["payload"] as Map<String, Any?>?
                val id = messageMap["id"]
                // An error without a string id is emitted with the payload only.
                if (id is String) {
                    listener.events.emit(MapPayload(id, errors, 1))
                } else {
                    listener.events.emit(MapPayload(errors))
                }
            }
        }
    }
}
