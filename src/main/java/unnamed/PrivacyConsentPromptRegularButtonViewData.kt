/*
 * Button view data with optional text and two visibility flags; equals, hashCode and toString are
 * written by hand.
 */
package unnamed

data class PrivacyConsentPromptRegularButtonViewData(
    val text: String?,
    val show: Boolean,
    val showText: Boolean,
) {
    // Fields are compared, hashed and printed in show, showText, text order.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacyConsentPromptRegularButtonViewData) return false
        if (show != other.show) return false
        if (showText != other.showText) return false
        return text == other.text
    }

    override fun hashCode(): Int {
        var result = show.hashCode()
        result = result * 31 + showText.hashCode()
        // Null text adds 0; for example show true, showText false and null text give (1231 * 31 +
        // 1237) * 31 = 1221338.
        result = result * 31 + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PrivacyConsentPromptRegularButtonViewData(show=" + show + ", showText=" + showText + ", text=" + text + ")"
    }
}
