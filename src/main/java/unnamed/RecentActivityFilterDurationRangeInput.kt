package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Duration range bounds in minutes; each bound may be absent, or null when present.
 */
public data class RecentActivityFilterDurationRangeInput(
  public val fromMinutes: Optional<Int?>,
  public val toMinutes: Optional<Int?>,
)
