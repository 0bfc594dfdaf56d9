package unnamed

/** How the app was opened, as the app-open event reports it. */
enum class OpenSource(val analyticsName: String) {
    PUSH("push"),
    DEEPLINK("deeplink"),
    ORGANIC("organic"),
}
