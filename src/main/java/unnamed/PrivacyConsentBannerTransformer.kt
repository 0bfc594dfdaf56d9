/*
 * Flattens a nested JSON consent document before PrivacyConsentPromptData decodes it.
 * transformDeserialize walks down the root, culture, mobile-data and banner-data objects. It takes
 * values from the summary, buttons and links sub-objects and returns one flat object with eight
 * keys, which the primary serializer then reads. Serializing is left to the base class, which does
 * not change the element.
 */
package unnamed

import com.velvizo.android.onetrust.domain.models.PrivacyConsentPromptData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer

class PrivacyConsentBannerTransformer(primarySerializer: KSerializer<PrivacyConsentPromptData>) :
  JsonTransformingSerializer<PrivacyConsentPromptData>(primarySerializer) {
  override fun transformDeserialize(element: JsonElement): JsonElement {
    // Each level is cast to JsonObject unchecked, so a missing or non-object level throws here.
    val privacyConsentPromptData = (element as JsonObject)[ConsentRootKey.CULTURE.value] as JsonObject
    val eventType = privacyConsentPromptData[CultureKey.MOBILE_DATA.value] as JsonObject
    val policyConsentData = eventType[MobileDataKey.BANNER_DATA.value] as JsonObject
    // Leaf values are not checked; the map built below holds all eight keys even when a leaf is
    // absent (as JSON null, which then fails decoding).
    val summary = policyConsentData[BannerDataKey.SUMMARY.value]
    val buttons = policyConsentData[BannerDataKey.BUTTONS.value]
    val links = policyConsentData[BannerDataKey.LINKS.value]
    // Each sub-object is cast only when it is used, so a missing summary, buttons or links object
    // throws at its own cast.
    val policyConsentData2 = summary as JsonObject
    val additionalDescriptionTitle = policyConsentData2[SummaryKey.ADDITIONAL_DESCRIPTION.value]
    val description = policyConsentData2[SummaryKey.DESCRIPTION.value]
    val title = policyConsentData2[SummaryKey.TITLE.value]
    val bannerButtonData = buttons as JsonObject
    val rejectAll = bannerButtonData[ButtonKey.REJECT_ALL.value]
    val buttonCancelLabel = bannerButtonData[ButtonKey.CLOSE_BUTTON.value]
    val showPreferences = bannerButtonData[ButtonKey.SHOW_PREFERENCES.value]
    val acceptAll = bannerButtonData[ButtonKey.ACCEPT_ALL.value]
    val policyHyperlinkData = links as JsonObject
    val policyLink = policyHyperlinkData[LinkKey.POLICY_LINK.value]
    // The output keys are the same enum values used to read the input, so the summary's title, for
    // example, ends up at the top level under SummaryKey.TITLE's value.
    return JsonObject(
      mapOf(
        SummaryKey.ADDITIONAL_DESCRIPTION.value to additionalDescriptionTitle,
        SummaryKey.DESCRIPTION.value to description,
        SummaryKey.TITLE.value to title,
        ButtonKey.REJECT_ALL.value to rejectAll,
        ButtonKey.CLOSE_BUTTON.value to buttonCancelLabel,
        ButtonKey.SHOW_PREFERENCES.value to showPreferences,
        ButtonKey.ACCEPT_ALL.value to acceptAll,
        LinkKey.POLICY_LINK.value to policyLink
      ).mapValues { it.value ?: JsonNull }
    )
  }

  companion object {
    /**
     * Shared instance built on the generated PrivacyConsentPromptData serializer.
     */
    public val INSTANCE: PrivacyConsentBannerTransformer = PrivacyConsentBannerTransformer(PrivacyConsentPromptData.serializer())
  }
}
