/*
 * Reshapes a nested consent JSON payload into one flat object before PrivacyConsentSettingsData is
 * decoded from it; only deserialization is changed, and serialization goes through the wrapped
 * serializer as is. transformDeserialize reads the culture object along with its mobile data
 * preference center data, domain data and common data. It picks single leaves from each, decodes
 * and filters the groups array, and builds the result from 18 key-value pairs.
 * CONSENT_MAP_SERIALIZER is a shared instance over the PrivacyConsentSettingsData serializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.onetrust.domain.models.PrivacyConsentGroup
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.Json

/**
 * transformDeserialize turns the nested consent element into one flat JsonObject whose keys are the same key values used to
 * read each leaf.
 */
class PrivacyConsentMapTransformer(serializer: KSerializer<PrivacyConsentSettingsData>) :
    JsonTransformingSerializer<PrivacyConsentSettingsData>(serializer) {
    public override fun transformDeserialize(element: JsonElement): JsonObject {
        // Every cast to JsonObject assumes that path exists as an object. A missing key or a non-object
        // value throws here, before any output is built.
        val culture = (element as JsonObject)[PrivacyConsentRootKey.CULTURE.value] as JsonObject
        val preferenceCenterData =
            (culture[CultureDataKey.MOBILE_DATA.value] as JsonObject)[MobileDataKey.PREFERENCE_CENTER_DATA.value] as JsonObject
        // These lookups return null for absent keys. summary, buttons, savePreferences, general,
        // purposeListItem, links, purposeList, cookieList, domainData and commonData are cast to
        // JsonObject further down, so each must be present, while leaves such as description or
        // title can be absent.
        val summary = preferenceCenterData[PreferenceCenterDataKey.SUMMARY.value]
        val buttons = preferenceCenterData[PreferenceCenterDataKey.BUTTONS.value]
        val general = preferenceCenterData[PreferenceCenterDataKey.GENERAL.value]
        val purposeListItem = preferenceCenterData[PreferenceCenterDataKey.PURPOSE_LIST_ITEM.value]
        val links = preferenceCenterData[PreferenceCenterDataKey.LINKS.value]
        val purposeList = preferenceCenterData[PreferenceCenterDataKey.PURPOSE_LIST.value]
        val buttonsObject = buttons as JsonObject
        val savePreferences = buttonsObject[ButtonsKey.SAVE_PREFERENCES.value]
        val summaryObject = summary as JsonObject
        val description = summaryObject[SummaryKey.DESCRIPTION.value]
        val title = summaryObject[SummaryKey.TITLE.value]
        val rejectAll = buttonsObject[ButtonsKey.REJECT_ALL.value]
        val closeButton = buttonsObject[ButtonsKey.CLOSE_BUTTON.value]
        // Only the text child of the save preferences button is kept, whereas rejectAll,
        // closeButton and acceptAll are passed on whole.
        val savePreferencesText = (savePreferences as JsonObject)[ButtonKey.TEXT.value]
        val domainData = culture[CultureDataKey.DOMAIN_DATA.value]
        val commonData = culture[CultureDataKey.COMMON_DATA.value]
        val cookieList = preferenceCenterData[PreferenceCenterDataKey.COOKIE_LIST.value]
        val acceptAll = buttonsObject[ButtonsKey.ACCEPT_ALL.value]
        val generalObject = general as JsonObject
        val sdkListShow = generalObject[GeneralKey.SDK_LIST_SHOW.value]
        val sdkListLabel = generalObject[GeneralKey.SDK_LIST_LABEL.value]
        val sdkListManageServicesLabel = generalObject[GeneralKey.SDK_LIST_MANAGE_SERVICES_LABEL.value]
        val purposeListItemObject = purposeListItem as JsonObject
        val alwaysActiveLabel = purposeListItemObject[PurposeListItemKey.PURPOSE_ALWAYS_ACTIVE_LABEL.value]
        val alwaysActiveLabelShow =
            purposeListItemObject[PurposeListItemKey.PURPOSE_ALWAYS_ACTIVE_LABEL_SHOW.value]
        val purposeListObject = purposeList as JsonObject
        val purposeListTitleShow = purposeListObject[PurposeListKey.PURPOSE_LIST_TITLE_SHOW.value]
        val purposeListTitleText = purposeListObject[PurposeListKey.PURPOSE_LIST_TITLE_TEXT.value]
        val policyLink = (links as JsonObject)[LinksKey.POLICY_LINK.value]
        val searchPlaceholder = (cookieList as JsonObject)[CookieListKey.SEARCH_PLACEHOLDER.value]
        val domainDataObject = domainData as JsonObject
        val cookieLinkTitle = domainDataObject[DomainDataKey.COOKIE_LINK_TITLE.value]
        val showCookieDescription = (commonData as JsonObject)[CommonDataKey.SHOW_COOKIE_DESCRIPTION.value]
        val groupsElement = domainDataObject[DomainDataKey.GROUPS.value]
        // ignoreUnknownKeys lets each group carry fields that PrivacyConsentGroup does not
        // declare. Those fields are lost when the kept groups are encoded again below.
        val json = Json { ignoreUnknownKeys = true }
        // The !! throws when domain data has no groups key.
        val groups = json.decodeFromJsonElement(ArrayListSerializer(PrivacyConsentGroup.serializer()), groupsElement!!)
        // Drop the always active groups that have no entries (cookies): there is nothing to show or switch in them.
        val alwaysActiveGroups = ArrayList<Any?>()
        // Example: take three groups, one "always active" with no cookies, one "always active"
        // with two cookies and one "active" with none. Only the last two are kept, in their
        // original order.
        for (item in groups) {
            val group = item as PrivacyConsentGroup
            // The status comparison ignores case, so "Always Active" also matches. An always
            // active group with an empty cookie list is dropped.
            if (!group.status.equals("always active", true) || !group.cookies.isEmpty()) {
                alwaysActiveGroups.add(item)
            }
        }
        val groupsSerializer = ArrayListSerializer(PrivacyConsentGroup.serializer())
        // The kept groups go back through the same Json, so the output groups array holds only
        // what PrivacyConsentGroup serializes, not the original element. With this Json's default
        // settings, properties still at their default values are left out.
        val filteredGroups: JsonElement = json.encodeToJsonElement(groupsSerializer, alwaysActiveGroups as List<PrivacyConsentGroup>)
        // Only these 18 values reach PrivacyConsentSettingsData; everything else in the payload,
        // including the rest of culture, is dropped here.
        return JsonObject(
            mapOf(
                SummaryKey.DESCRIPTION.value to description,
                SummaryKey.TITLE.value to title,
                ButtonsKey.REJECT_ALL.value to rejectAll,
                ButtonsKey.CLOSE_BUTTON.value to closeButton,
                ButtonsKey.ACCEPT_ALL.value to acceptAll,
                ButtonsKey.SAVE_PREFERENCES.value to savePreferencesText,
                GeneralKey.SDK_LIST_SHOW.value to sdkListShow,
                GeneralKey.SDK_LIST_LABEL.value to sdkListLabel,
                GeneralKey.SDK_LIST_MANAGE_SERVICES_LABEL.value to sdkListManageServicesLabel,
                PurposeListKey.PURPOSE_LIST_TITLE_SHOW.value to purposeListTitleShow,
                PurposeListKey.PURPOSE_LIST_TITLE_TEXT.value to purposeListTitleText,
                PurposeListItemKey.PURPOSE_ALWAYS_ACTIVE_LABEL.value to alwaysActiveLabel,
                PurposeListItemKey.PURPOSE_ALWAYS_ACTIVE_LABEL_SHOW.value to alwaysActiveLabelShow,
                LinksKey.POLICY_LINK.value to policyLink,
                CookieListKey.SEARCH_PLACEHOLDER.value to searchPlaceholder,
                DomainDataKey.GROUPS.value to filteredGroups,
                DomainDataKey.COOKIE_LINK_TITLE.value to cookieLinkTitle,
                CommonDataKey.SHOW_COOKIE_DESCRIPTION.value to showCookieDescription
            ) as Map<String, JsonElement>
        )
    }

    companion object {
        @JvmField
        val CONSENT_MAP_SERIALIZER =
            PrivacyConsentMapTransformer(PrivacyConsentSettingsData.serializer())
    }
}
