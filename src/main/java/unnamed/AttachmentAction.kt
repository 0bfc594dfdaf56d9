package unnamed

/** What the user did with the large-attachment download warning. It is sent by its analyticsName. */
enum class AttachmentAction {
    CANCEL;

    // The string form follows AnalyticsCta's analyticsName convention (no code shows this value).
    val analyticsName: String
        get() = name.lowercase()
}
