/*
 * A stop duration made of an optional unit and an optional count, where equality and hashing use
 * both fields.
 */
package unnamed

class FixedDuration(val unit: DurationUnit2?, val duration: Int?) : StopDuration() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedDuration) return false
        // Two null durations count as equal, and so do two null units.
        if (duration != other.duration) return false
        if (unit != other.unit) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0. For example, duration 5 with a null unit gives 31 * 5 + 0 =
        // 155.
        var result = duration?.hashCode() ?: 0
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FixedDuration(duration=$duration, unit=$unit)"
    }

}
