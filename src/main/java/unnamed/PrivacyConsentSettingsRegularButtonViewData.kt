/*
 * Button view state: visibility, text visibility, and optional text.
 */
package unnamed

data class PrivacyConsentSettingsRegularButtonViewData(
    val show: Boolean,
    val showText: Boolean,
    val text: String?,
)
