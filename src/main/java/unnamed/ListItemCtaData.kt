/*
 * Call-to-action for a list item; it is enabled unless stated otherwise.
 */
package unnamed

data class ListItemCtaData(
    val ctaText: String?,
    val onCtaClick: () -> Unit,
    val ctaTestId: String,
    val enabled: Boolean = true,
)
