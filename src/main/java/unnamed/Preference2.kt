/*
 * Holds one preference entry: a string key paired with an optional long value.
 */
package unnamed

data class Preference(
    val key: String,
    val value: Long?,
)
