/*
 * Groups the handlers a consent prompt calls: five PromptAction entries and one link callback.
 */
package unnamed

data class PrivacyConsentPromptCallbacks(
  val onResume: PromptAction,
  val onAcceptAllClick: PromptAction,
  val onShowPreferencesClick: PromptAction,
  val onRejectAllClick: PromptAction,
  val onCloseClick: PromptAction,
  val onLinkClick: ConsentPromptCallback,
)
