package unnamed

/** The service whose push notification opened the app. */
enum class PushSource(val analyticsName: String) {
    BRAZE("braze"),
    SALESFORCE("salesforce"),
}
