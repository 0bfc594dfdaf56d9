/*
 * One filter's key and name, plus availability and selection flags.
 */
package unnamed

data class AdditionalFilter(
    val key: PropertyKey,
    val name: String,
    val available: Boolean,
    val selected: Boolean,
)
