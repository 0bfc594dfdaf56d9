/*
 * Bundles a text value with its offset mapping; equality compares both.
 */
package unnamed

data class TransformedText(
    val text: MutableValue,
    val offsetMapping: IntTransform
)
