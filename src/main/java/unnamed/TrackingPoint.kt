package unnamed

/** The kind of logistics map pin a tap is tracked for. It is sent by its trackingName. */
enum class TrackingPoint {
    START,
    FINISH,
    START_END,
    COLLECTION;

    // The string form follows AnalyticsCta's analyticsName convention (no code shows these values).
    val trackingName: String
        get() = name.lowercase()
}
