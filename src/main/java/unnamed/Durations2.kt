/*
 * A filter carrying a mutable list of duration ranges.
 */
package unnamed

data class Durations2(
    val durationRanges: ArrayList<DurationRange>,
) : FilterBase()
