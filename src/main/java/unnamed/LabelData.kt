/*
 * Pairs a DrawableHolder type with optional custom text, which may be null.
 */
package unnamed

data class LabelData(
    val type: DrawableHolder,
    val customText: CharSequence?,
)
