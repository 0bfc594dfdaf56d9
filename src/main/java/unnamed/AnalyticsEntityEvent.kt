package unnamed

/** What happened to the entity of an external app event. It is sent by its analyticsName. */
enum class AnalyticsEntityEvent {
    CREATED,
    UPDATED,
    CANCELLED;

    // The string form follows AnalyticsCta's analyticsName convention (no code shows these values).
    val analyticsName: String
        get() = name.lowercase()
}
