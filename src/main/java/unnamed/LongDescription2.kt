/*
 * Holds one description string, and its toString prints the name LongDescription.
 */
package unnamed

data class LongDescription2(
    val description: String,
) {
    override fun toString(): String = "LongDescription(description=$description)"
}
