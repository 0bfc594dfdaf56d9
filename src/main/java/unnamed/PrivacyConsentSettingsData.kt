/*
 * Holds the texts, buttons, policy link, consent groups and display flags for a consent settings
 * screen as one serializable value. Serialization uses PrivacyConsentSettingsDataSerializer rather
 * than a generated serializer. The secondary constructor builds an instance from the nullable
 * values a decoder collects plus a seen0 bitmask. The companion lists the element serializers
 * lazily, in descriptor order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.velvizo.android.onetrust.domain.models.PrivacyConsentButton
import com.velvizo.android.onetrust.domain.models.PrivacyConsentLink
import com.velvizo.android.onetrust.domain.models.PrivacyConsentText
import com.velvizo.android.onetrust.domain.models.PrivacyConsentGroup

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The 18 elements follow constructor order. In the seen0 constructor, the mask 0x3ffff has 18 low
 * bits, one per element, so every element must be read, including the nullable ones. For example,
 * seen0 = 0x3fffe means element 0 was not read, and the constructor throws. The check sits inside
 * the first argument, so it runs before any !! on the non-null fields.
 */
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
  val groups: List<PrivacyConsentGroup>,
  val cookieLinkTitle: String?,
  val showCookieDescription: Boolean
)
{
  // Used by PrivacyConsentSettingsDataSerializer: bit i of seen0 marks element i as read. A required element not read
  // throws MissingFieldException.
  @Suppress("UNCHECKED_CAST")
  constructor(seen0: Int, description: PrivacyConsentText?, title: PrivacyConsentText?, rejectAll: PrivacyConsentButton?, closeButton: PrivacyConsentButton?, acceptAll: PrivacyConsentButton?, savePreferences: String?, sdkListShow: Boolean?, sdkListLabel: String?, sdkListManageServicesLabel: String?, purposeListTitleShow: Boolean?, purposeListTitleText: String?, purposeAlwaysActiveLabel: String?, purposeAlwaysActiveLabelShow: Boolean?, policyLink: PrivacyConsentLink?, cookieListSearchPlaceholder: String?, groups: List<*>?, cookieLinkTitle: String?, showCookieDescription: Boolean?) : this(
    description = kotlin.run { if (0x3ffff != (seen0 and 0x3ffff)) throwMissingFieldException(seen0, 0x3ffff, PrivacyConsentSettingsDataSerializer.descriptor); description!! },
    title = title!!,
    rejectAll = rejectAll!!,
    closeButton = closeButton!!,
    acceptAll = acceptAll!!,
    savePreferences = savePreferences!!,
    sdkListShow = sdkListShow!!,
    sdkListLabel = sdkListLabel,
    sdkListManageServicesLabel = sdkListManageServicesLabel,
    purposeListTitleShow = purposeListTitleShow!!,
    purposeListTitleText = purposeListTitleText,
    purposeAlwaysActiveLabel = purposeAlwaysActiveLabel,
    purposeAlwaysActiveLabelShow = purposeAlwaysActiveLabelShow!!,
    policyLink = policyLink!!,
    cookieListSearchPlaceholder = cookieListSearchPlaceholder,
    groups = groups as List<PrivacyConsentGroup>,
    cookieLinkTitle = cookieLinkTitle,
    showCookieDescription = showCookieDescription!!,
  )

  /**
   * The array holds 18 entries, one per element. Indices 0–4 and 13 come from childSerializers,
   * and the others are built for String, Boolean or List<PrivacyConsentGroup>, with the list at
   * index 15. In PUBLICATION mode, threads racing on first access may each compute a serializer,
   * but only one value is kept.
   */
  companion object {
    // Element serializers in descriptor order, as PrivacyConsentSettingsDataSerializer reads them (it uses 15).
    @JvmField
    val lazySerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazy(LazyThreadSafetyMode.PUBLICATION) { PrivacyConsentSettingsDataSerializer.childSerializers()[0] as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { PrivacyConsentSettingsDataSerializer.childSerializers()[1] as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { PrivacyConsentSettingsDataSerializer.childSerializers()[2] as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { PrivacyConsentSettingsDataSerializer.childSerializers()[3] as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { PrivacyConsentSettingsDataSerializer.childSerializers()[4] as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { PrivacyConsentSettingsDataSerializer.childSerializers()[13] as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<PrivacyConsentGroup>>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
    )
  }
}
