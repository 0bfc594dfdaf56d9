/*
 * Holds the privacy consent close button's optional text and two show flags, and compares all
 * three.
 */
package unnamed

class PrivacyConsentCloseButtonViewData(
    val text: String?,
    val show: Boolean,
    val showText: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacyConsentCloseButtonViewData) return false

        if (show != other.show) return false
        if (showText != other.showText) return false
        if (text != other.text) return false

        return true
    }

    /**
     * show's hash times 31 seeds hashBooleanWithSeed, then text's hash is added, or 0 when text is
     * null.
     */
    override fun hashCode(): Int = MiscUtils3.hashBooleanWithSeed(show.hashCode() * 31, 31, showText) + (text?.hashCode() ?: 0)

    override fun toString(): String {
        return "PrivacyConsentSettingsCloseButtonViewData(show=$show, showText=$showText, text=$text)"
    }
}
