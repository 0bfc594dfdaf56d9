package unnamed

/** The kind of error an error-message analytics event reports. It is sent by its analyticsName. */
enum class AnalyticsErrorType {
    CONVERSATION_MESSAGE_SEND;

    // The string form follows AnalyticsCta's analyticsName convention (no code shows this value).
    val analyticsName: String
        get() = name.lowercase()
}
