package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = DisabledLogsSerializer::class)
public data class DisabledLogs(public val disabledLogs: List<HubbleTreeConfig> = emptyList()) {
  override fun toString(): String = "DisabledLogs(disabledLogs=$disabledLogs)"

  /**
   * Two instances are equal when their lists hold equal elements in the same order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DisabledLogs) return false

    if (disabledLogs != other.disabledLogs) return false

    return true
  }

  override fun hashCode(): Int {
    var result = disabledLogs.hashCode()
    return result
  }
}
