/*
 * Holds only a destination id string, compared by value.
 */
package unnamed

data class PrimaryDestination4(val id: String)
