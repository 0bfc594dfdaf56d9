package unnamed

import com.velvizo.android.onetrust.domain.models.PrivacyConsentButton
import com.velvizo.android.onetrust.domain.models.PrivacyConsentLink
import com.velvizo.android.onetrust.domain.models.PrivacyConsentText

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable(with = PrivacyConsentSettingsDataSerializer::class)
data class PrivacyConsentSettingsData(
  val description: PrivacyConsentText,
  val title: PrivacyConsentText,
  val rejectAll: PrivacyConsentButton,
  val closeButton: PrivacyConsentButton,
  val acceptAll: PrivacyConsentButton,
  val savePreferences: String,
  val sdkListShow: Boolean,
  val sdkListLabel: String?,
  val sdkListManageServicesLabel: String?,
  val purposeListTitleShow: Boolean,
  val purposeListTitleText: String?,
  val purposeAlwaysActiveLabel: String?,
  val purposeAlwaysActiveLabelShow: Boolean,
  val policyLink: PrivacyConsentLink,
  val cookieListSearchPlaceholder: String?,
  val groups: List<@Contextual Any?>,
  val cookieLinkTitle: String?,
  val showCookieDescription: Boolean
)
