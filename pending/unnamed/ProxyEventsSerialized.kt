package unnamed

import java.io.Serializable

/**
 * Only the map is written when serialized. Java serialization finds a private readResolve and
 * returns its result in place of this object.
 */
class ProxyEventsSerialized(val proxyEvents: HashMap<*, *>) : Serializable {
    // Deserializes into the events object itself.
    private fun readResolve(): Any = ProxyEvents(proxyEvents)
}
