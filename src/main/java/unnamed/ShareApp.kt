package unnamed

/**
 * The app a user shared through (String.toShareApp reads it from the chosen package name), as
 * share analytics events send it in their "method" parameter.
 */
enum class ShareApp(val analyticsName: String) {
    EMAIL("email"),
    MESSAGES("messages"),
    TELEGRAM("telegram"),
    VIBER("viber"),
    INSTAGRAM("instagram"),
    WHATSAPP("whatsapp"),
    FACEBOOK("facebook"),
    SNAPCHAT("snapchat"),
    HANGOUTS("hangouts"),
    SKYPE("skype"),
}
