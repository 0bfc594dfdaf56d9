/*
 * Holds the texts, optional image and click handlers for an in-app message dialog.
 */
package unnamed

data class InAppMessageDialogData(
    val imageSource: ImageSource?,
    val onCloseClick: () -> Unit,
    val headerText: String,
    val messageText: String,
    val ctaText: String,
    val onCtaClick: () -> Unit,
    val linkText: String,
    val onLinkClick: () -> Unit,
)
