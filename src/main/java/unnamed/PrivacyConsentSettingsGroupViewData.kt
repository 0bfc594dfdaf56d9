package unnamed

/**
 * ViewData for a group of privacy consent settings, informing which privacy option should be displayed on the row.
 */
data class PrivacyConsentSettingsGroupViewData(
    val showSDKListLink: Boolean,
    val description: String,
    val name: String,
    val status: String,
    val order: String,
) {
    // Hashes and prints the members in the order description, name, showSDKListLink, status, order.
    override fun hashCode(): Int {
        // All five properties feed the hash, so it agrees with the generated equals even though
        // the order differs from the constructor's.
        var result = description.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + showSDKListLink.hashCode()
        result = result * 31 + status.hashCode()
        return result * 31 + order.hashCode()
    }

    override fun toString(): String =
        "PrivacyConsentSettingsGroupViewData(description=$description, name=$name, " +
            "showSDKListLink=$showSDKListLink, status=$status, order=$order)"
}
