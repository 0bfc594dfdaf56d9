// Library copy of Facebook SDK 16.3.0 com.facebook.appevents.PersistedEvents.SerializationProxyV1 (ProxyEvents is its PersistedEvents); nothing in the app names it, out of the build: the build uses the library itself.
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
