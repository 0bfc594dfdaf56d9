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
