/*
 * Holds an optional key/value pair whose toString returns only displayName.
 */
package unnamed

data class DisplayFilter(
    val key: String?,
    val value: String?,
    val displayName: String
) {
    override fun toString(): String {
        return displayName
    }
}
