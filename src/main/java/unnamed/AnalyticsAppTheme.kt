package unnamed

/** The app theme the stream tracker's user-info event reports ("app_theme"). It is sent by its analyticsName. */
enum class AnalyticsAppTheme {
    DARK_MODE,
    LIGHT_MODE;

    // The string form follows AnalyticsCta's analyticsName convention (chosen: not shown in the code).
    val analyticsName: String
        get() = name.lowercase()
}
