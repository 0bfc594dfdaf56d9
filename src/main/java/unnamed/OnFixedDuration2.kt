/*
 * Holds an optional duration and unit, and prints as OnFixedDuration.
 */
package unnamed

public data class OnFixedDuration2(
  public val duration: Int?,
  public val unit: FixedDurationUnit?,
) {
  override fun toString(): String = "OnFixedDuration(duration=$duration, unit=$unit)"
}
