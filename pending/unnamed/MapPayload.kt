package unnamed

/**
 * Keys and values are untyped, so readers must cast each entry themselves.
 */
class MapPayload(val payload: Map<*, *>) : Payload
