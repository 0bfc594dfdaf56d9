/*
 * Immutable selection state that pairs content with its selected flag and automation id.
 */
package unnamed

data class SelectionData(
    val content: SelectionContent,
    val isSelected: Boolean,
    val automationId: String
)
