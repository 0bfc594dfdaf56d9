package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = DisabledLogsSerializer::class)
public data class DisabledLogs(public val disabledLogs: List<HubbleTreeConfig> = emptyList()) {
  // Used by DisabledLogsSerializer: bit i of seen0 marks element i as read. A required element not read
  // throws MissingFieldException; an optional one not read takes its default.
  @Suppress("UNCHECKED_CAST")
  constructor(seen0: Int, disabledLogs: List<*>?) : this(
    disabledLogs = if ((seen0 and 1) == 0) emptyList() else disabledLogs as List<HubbleTreeConfig>,
  )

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
