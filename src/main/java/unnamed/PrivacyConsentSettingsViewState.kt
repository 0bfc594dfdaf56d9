package unnamed

/**
 *  Privacy Consent Settings ViewState
 *
 */
data class PrivacyConsentSettingsViewState(

  val description: PrivacyConsentSettingsTextViewData?,
  val title: PrivacyConsentSettingsTextViewData?,
  val rejectAll: PrivacyConsentSettingsRegularButtonViewData?,
  val closeButton: PrivacyConsentCloseButtonViewData?,
  val acceptAll: PrivacyConsentSettingsRegularButtonViewData?,
  val savePreferences: PrivacyConsentSettingsRegularButtonViewData?,
  val sdkListShow: Boolean?,
  val sdkListLabel: String?,
  val sdkListManageServicesLabel: String?,
  val purposeListTitleShow: Boolean?,
  val purposeListTitleText: String?,
  val purposeAlwaysActiveLabel: String?,
  val purposeAlwaysActiveLabelShow: Boolean?,
  val policyLink: PrivacyConsentLinkViewData?,
  val groups: List<PrivacyConsentSettingsGroupViewData>?
)
