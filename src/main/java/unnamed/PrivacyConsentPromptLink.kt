package unnamed

/**
 * View data for a privacy consent prompt link
 *
 * @param text The label for the link
 * @param show Whether the link should be shown
 * @param url The url to direct to
 */
public data class PrivacyConsentPromptLinkViewData(
  val text: String?,
  val show: Boolean,
  val url: String?
) {
  /**
   * A link is usable only when it is shown and both its label and url contain non-blank text.
   */
  val isValid: Boolean
    get() = show && !text.isNullOrBlank() && !url.isNullOrBlank()
}

/** The privacy consent prompt's view model names this link view data PrivacyConsentPromptLink. */
typealias PrivacyConsentPromptLink = PrivacyConsentPromptLinkViewData
