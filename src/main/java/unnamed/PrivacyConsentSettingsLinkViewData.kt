/*
 * A value holder for a privacy consent settings link, with optional text and url and a show flag,
 * equal when all three fields match.
 */
package unnamed

class PrivacyConsentSettingsLinkViewData(
    val text: String?,
    val show: Boolean,
    val url: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacyConsentSettingsLinkViewData) return false

        if (text != other.text) return false
        if (show != other.show) return false
        if (url != other.url) return false

        return true
    }

    /**
     * A null text or url contributes 0, which agrees with equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + show.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PrivacyConsentSettingsLinkViewData(text=$text, show=$show, url=$url)"
    }
}
