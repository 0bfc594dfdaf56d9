/*
 * Holds an optional duration range in minutes; either bound may be null.
 */
package unnamed

data class DurationRange(
    val fromMinutes: Int?,
    val toMinutes: Int?
) {
    override fun toString(): String = "Duration(fromMinutes=$fromMinutes, toMinutes=$toMinutes)"
}
