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
}

enum class LinkKey(val value: String) {
    POLICY_LINK("policyLink"),
}
