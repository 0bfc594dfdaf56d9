package unnamed

// The keys of the consent SDK's banner data that PrivacyConsentBannerTransformer walks: the
// culture, its mobile data, its banner data, and there the summary texts, buttons and links. The
// leaf keys are also the keys the transformer writes, so they are PrivacyConsentPromptData's
// serial names.

enum class ConsentRootKey(val value: String) {
    CULTURE("culture"),
}

enum class CultureKey(val value: String) {
    MOBILE_DATA("mobileData"),
}

enum class MobileDataKey(val value: String) {
    BANNER_DATA("bannerData"),
    PREFERENCE_CENTER_DATA("preferenceCenterData"),
}

enum class BannerDataKey(val value: String) {
    SUMMARY("summary"),
    BUTTONS("buttons"),
    LINKS("links"),
}

enum class SummaryKey(val value: String) {
    ADDITIONAL_DESCRIPTION("additionalDescription"),
    DESCRIPTION("description"),
    TITLE("title"),
}

enum class ButtonKey(val value: String) {
    REJECT_ALL("rejectAll"),
    CLOSE_BUTTON("closeButton"),
    SHOW_PREFERENCES("showPreferences"),
    ACCEPT_ALL("acceptAll"),
    TEXT("text"),
}

enum class LinkKey(val value: String) {
    POLICY_LINK("policyLink"),
}

// The keys of the consent SDK's domain data that PrivacyConsentMapTransformer walks: the culture's
// mobile data (its preference-centre data), domain data (the groups) and common data. The leaf keys
// are also the keys the transformer writes, so they are PrivacyConsentSettingsData's serial names.

enum class PrivacyConsentRootKey(val value: String) {
    CULTURE("culture"),
}

enum class CultureDataKey(val value: String) {
    MOBILE_DATA("mobileData"),
    DOMAIN_DATA("domainData"),
    COMMON_DATA("commonData"),
}

enum class PreferenceCenterDataKey(val value: String) {
    SUMMARY("summary"),
    BUTTONS("buttons"),
    GENERAL("general"),
    PURPOSE_LIST_ITEM("purposeListItem"),
    LINKS("links"),
    PURPOSE_LIST("purposeList"),
    COOKIE_LIST("cookieList"),
}

enum class ButtonsKey(val value: String) {
    SAVE_PREFERENCES("savePreferencesButton"),
    REJECT_ALL("rejectAll"),
    CLOSE_BUTTON("closeButton"),
    ACCEPT_ALL("acceptAll"),
}

enum class GeneralKey(val value: String) {
    SDK_LIST_SHOW("sdkListShow"),
    SDK_LIST_LABEL("sdkListLabel"),
    SDK_LIST_MANAGE_SERVICES_LABEL("sdkListManageServicesLabel"),
}

enum class PurposeListItemKey(val value: String) {
    PURPOSE_ALWAYS_ACTIVE_LABEL("alwaysActiveLabelText"),
    PURPOSE_ALWAYS_ACTIVE_LABEL_SHOW("alwaysActiveLabelTextShow"),
}

enum class PurposeListKey(val value: String) {
    PURPOSE_LIST_TITLE_SHOW("titleShow"),
    PURPOSE_LIST_TITLE_TEXT("titleText"),
}

enum class LinksKey(val value: String) {
    POLICY_LINK("policyLink"),
}

enum class CookieListKey(val value: String) {
    SEARCH_PLACEHOLDER("searchPlaceholderText"),
}

enum class DomainDataKey(val value: String) {
    GROUPS("Groups"),
    COOKIE_LINK_TITLE("ThirdPartyCookieListText"),
}

enum class CommonDataKey(val value: String) {
    SHOW_COOKIE_DESCRIPTION("PCShowCookieDescription"),
}
