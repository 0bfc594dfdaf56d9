/*
 * A Descriptors subtype identified only by its string id and compared by value.
 */
package unnamed

data class VelvizoDestination(
    val id: String
) : Descriptors()
