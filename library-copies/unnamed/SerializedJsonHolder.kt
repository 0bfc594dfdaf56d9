// Library copy of Facebook SDK AppEvent.SerializationProxyV2 (readResolve rebuilds the AppEvent); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.io.Serializable

import org.json.JSONException

/**
 * Serialized form of a [JsonPair]; deserialization rebuilds the [JsonPair]
 * from the stored JSON strings and flags.
 */
class SerializedJsonHolder(
    val jsonString: String,
    val operationalJsonString: String,
    val flagA: Boolean,
    val flagB: Boolean,
) : Serializable {

    /**
     * Java deserialization returns this JsonPair instead; malformed stored JSON throws
     * JSONException.
     */
    @Throws(JSONException::class)
    private fun readResolve(): Any = JsonPair(jsonString, operationalJsonString, flagA, flagB)
}
