package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

@Serializable
class AnalyticsEvent4(
  public val event: String,
  public val params: JsonObject? = null,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is AnalyticsEvent4) return false

    if (this.event != other.event) return false

    if (this.params != other.params) return false

    return true
  }

  override fun hashCode(): Int {
    var result = event.hashCode() * 31
    // A JSON object hashes as its content map, the same value that equals compares.
    result = result + (params?.hashCode() ?: 0)
    return result
  }

  /**
   * Renders as an object with event and params; a null params is shown as kba.INSTANCE.
   */
  override fun toString(): String = JsonObject(mapOf("event" to JsonPrimitive(event),
      "params" to (params ?: JsonNull))).toString()
}
