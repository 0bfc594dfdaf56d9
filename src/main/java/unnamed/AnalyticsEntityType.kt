package unnamed

/** The kind of entity an external app event is about. It is sent by its analyticsName. */
enum class AnalyticsEntityType {
    BOOKING_ITEM,
    CLC_CONVERSATION_ITEM;

    // The string form follows AnalyticsCta's analyticsName convention (no code shows these values).
    val analyticsName: String
        get() = name.lowercase()
}
