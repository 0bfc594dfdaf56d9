/*
 * Runs a GraphQL-over-WebSocket message exchange on a WebSocketConnection, writing messages as
 * JSON maps in text or binary frames and parsing replies back into maps. sendConnectionInit sends
 * connection_init and waits for the first reply. After that, pollMessages reads maps in a loop,
 * and dispatchMessage turns data, error and complete messages into events on
 * listener.owner.events. Sending uses the connection's socket, and reading uses its transport.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.exception.ApolloNetworkException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeout
import okio.Buffer
import com.apollographql.apollo.api.AnyAdapter

class GraphQlWebSocketProtocol(
  val webSocketConnection: WebSocketConnection,
  val listener: GraphQlListener,
  val initTimeout: Long,
  val connectionPayload: suspend () -> Map<String, Any?>?,
  val frameType: FrameType
) {

  suspend fun sendConnectionInit() {
    val payload = connectionPayload()
    val initMessage = mutableMapOf<String, Any>(
      "type" to "connection_init"
    ).apply {
      // When connectionPayload returns null, the payload key is left out of the message, not sent
      // as null.
      payload?.let { put("payload", it) }
    }
    sendFrame(initMessage, frameType)
    // Waits at most initTimeout milliseconds for the first JSON-object message, otherwise
    // withTimeout throws; the reply itself is discarded.
    // A "connection_error" reply throws instead, so a rejected connection is not taken as
    // established.
    withTimeout(initTimeout) {
      val reply = readMessageMap()
      if (reply["type"] == "connection_error") throw ApolloNetworkException("Connection error:\n$reply")
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun dispatchMessage(messageMap: Map<String, Any?>) {
    // Messages of any other type are ignored. A missing or wrongly typed id or payload makes a
    // cast throw, and pollMessages reports that as a network error.
    when (messageMap["type"]) {
      "data" -> {
        val id = messageMap["id"] as String
        val payload = messageMap["payload"] as Map<String, Any?>

        // trySend does not suspend, so dispatching never blocks the read loop.
        listener.owner.events.trySend(ResponseEvent(id, payload))
      }

      "error" -> {
        val id = messageMap["id"]

        // An error with a String id is tied to one operation; without one, it becomes an
        // OtherEvent that carries only the payload.
        if (id is String) {
          val payload = messageMap["payload"] as Map<String, Any?>?

          listener.owner.events.trySend(ErrorEvent(id, payload))
        } else {
          val payload = messageMap["payload"] as Map<String, Any?>?

          listener.owner.events.trySend(OtherEvent(payload))
        }
      }

      "complete" -> {
        val id = messageMap["id"] as String

        listener.owner.events.trySend(IdString(id))
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  suspend fun readMessageMap(): Map<String, Any?> {
    // Keeps receiving until a frame parses to a JSON object, so a top-level array or scalar is
    // dropped the same way malformed text is.
    while (true) {
      val text = webSocketConnection.transport.receive() as String
      var parsed: Map<String, Any?>? = null
      try {
        val value = AnyAdapter.fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(text)), CustomScalarAdapters.Empty)
        if (value is Map<*, *>) {
          parsed = value as Map<String, Any?>
        }
      } catch (e: Exception) {
        // Frames that are not valid JSON objects are skipped.
      }
      parsed?.let { return it }
    }
  }

  fun sendFrame(messageMap: Map<String, Any?>, frameType: FrameType) {
    val connection = webSocketConnection
    when (frameType) {
      FrameType.TEXT -> {
        // The map is serialized into an okio Buffer and read back as a UTF-8 string; the BINARY
        // branch reads the same bytes as a ByteString.
        val text = Buffer().apply { writeMap(BufferedSinkJsonWriter(this), messageMap) }.readUtf8()
        // A false return from send closes the transport with a null cause.
        if (!connection.socket.send(text)) connection.transport.close(null)
      }

      FrameType.BINARY -> {
        val data = Buffer().apply { writeMap(BufferedSinkJsonWriter(this), messageMap) }.readByteString()
        if (!connection.socket.send(data)) connection.transport.close(null)
      }

    }
  }

  companion object {
    // Reads and dispatches server messages until the connection fails.
    @JvmStatic
    suspend fun pollMessages(protocol: GraphQlWebSocketProtocol) {
      try {
        while (true) {
          val message = protocol.readMessageMap()
          protocol.dispatchMessage(message)
        }
      } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops normally instead of being reported as a
        // network failure.
        throw e
      } catch (e: Exception) {
        // Any other failure, from receiving, parsing casts or dispatch, is sent once as a
        // NetworkErrorEvent, and polling then ends.
        protocol.listener.owner.events.trySend(NetworkErrorEvent(e))
      }
    }
  }

}
