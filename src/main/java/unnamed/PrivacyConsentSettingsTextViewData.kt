package unnamed

/**
 * A text of the consent settings screen (its title or description) and whether it is shown. The
 * text may be null while show is true.
 */
data class PrivacyConsentSettingsTextViewData(
    val text: String?,
    val show: Boolean,
)
