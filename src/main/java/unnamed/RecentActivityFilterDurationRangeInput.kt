package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Duration range bounds in minutes; neither bound is nullable.
 */
public data class RecentActivityFilterDurationRangeInput(
  public val fromMinutes: Optional<*>,
  public val toMinutes: Optional<*>,
)
