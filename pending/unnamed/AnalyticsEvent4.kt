package unnamed

import kotlinx.serialization.Serializable

@Serializable
class AnalyticsEvent4(
  public val event: String,
  public val params: qba? = null,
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
    // Hashes params?.b while equals compares params itself.
    result = result + (params?.b?.hashCode() ?: 0)
    return result
  }

  /**
   * Renders as an object with event and params; a null params is shown as kba.INSTANCE.
   */
  override fun toString(): String = qba(mapOf("event" to vaa.c(event),
      "params" to (params ?: kba.INSTANCE))).toString()
}
