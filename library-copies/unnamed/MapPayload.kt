// Library copy of Apollo Kotlin's websocket protocol general-error event (its untyped payload map); only the GraphqlWsProtocol copy names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Keys and values are untyped, so readers must cast each entry themselves.
 */
class MapPayload(val payload: Map<*, *>) : Payload
