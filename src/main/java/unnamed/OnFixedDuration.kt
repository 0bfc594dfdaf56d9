/*
 * Holds an optional duration unit and count, with equality defined by both values and hashCode and
 * toString built to match.
 */
package unnamed

class OnFixedDuration(val unit: DurationUnit2?, val duration: Int?) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnFixedDuration) return false
    if (duration != other.duration) return false
    // The unit is compared by reference, so equal objects must share the same unit instance.
    return unit === other.unit
  }

  override fun hashCode(): Int = (duration?.hashCode() ?: 0) * 31 + (unit?.hashCode() ?: 0)

  override fun toString(): String = "OnFixedDuration(duration=$duration, unit=$unit)"
}
