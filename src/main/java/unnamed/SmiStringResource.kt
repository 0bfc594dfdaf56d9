/*
 * Pairs required primary text with optional secondary text; toString prints the SMIStringResource
 * label.
 */
package unnamed

data class SmiStringResource(
    val primaryText: String,
    val secondaryText: String?
) {
    override fun toString(): String = "SMIStringResource(primaryText=$primaryText, secondaryText=$secondaryText)"
}
