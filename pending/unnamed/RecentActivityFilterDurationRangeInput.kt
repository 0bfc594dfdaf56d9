package unnamed

/**
 * Duration range bounds in minutes; neither bound is nullable.
 */
public data class RecentActivityFilterDurationRangeInput(
  public val fromMinutes: AccessToken2,
  public val toMinutes: AccessToken2,
)
