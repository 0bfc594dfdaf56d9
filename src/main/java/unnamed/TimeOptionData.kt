/*
 * Wraps a list of hours whose elements may be any type.
 */
package unnamed

data class TimeOptionData(
    val hours: List<Any>
)
