package unnamed

/** The mobile operating system a flow-loading-time event is reported from. */
enum class OsMobile(val analyticsName: String) {
    ANDROID("android"),
}
