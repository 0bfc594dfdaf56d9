package unnamed

/**
 * View data for the privacy consent prompt close button.
 *
 * @property text The text to display.
 * @property show Whether the close button should be displayed at all.
 * @property showText Whether the text should be displayed.
 */
public data class PrivacyConsentPromptCloseButtonViewData(
    val text: String?,
    val show: Boolean,
    val showText: Boolean
) {
    /**
     * Hashes the same three fields the generated equals compares, so equal instances hash alike; a
     * null text contributes 0.
     */
    override fun hashCode(): Int {
        var result = show.hashCode()
        result = 31 * result + showText.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PrivacyConsentPromptCloseButtonViewData(show=$show, showText=$showText, text=$text)"
}
