/*
 * Bundles the resume action and the cookies-click action for a privacy consent group.
 */
package unnamed

data class PrivacyConsentGroupCallbacks(
  val onResume: GroupAction,
  val onShowCookiesClick: ActionLambda2,
)
