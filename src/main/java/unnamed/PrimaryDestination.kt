/*
 * Value type wrapping a single destination id string, compared by value.
 */
package unnamed

data class PrimaryDestination(
    val id: String
)
