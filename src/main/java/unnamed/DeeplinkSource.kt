package unnamed

/**
 * Where a deep link came from: a tapped app link, the app's own scheme, a push notification,
 * AppsFlyer's deferred link, or a link the app routes itself (Braze content cards). The remote
 * deep-link config logs [value] with each link it resolves.
 */
enum class DeeplinkSource(val value: String) {
    APP_LINK("app_link"),
    CUSTOM_SCHEME("custom_scheme"),
    PUSH_NOTIFICATION("push_notification"),
    APPSFLYER("appsflyer"),
    INTERNAL("internal"),
}
