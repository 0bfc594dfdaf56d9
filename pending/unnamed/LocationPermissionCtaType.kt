package unnamed

/**
 * Which explore section's location-permission button was tapped (the explore kind it was shown on).
 * It is sent by its analyticsName.
 */
enum class LocationPermissionCtaType {
    EXPLORE_GEO,
    EXPLORE_BOOKING,
    EXPLORE_GENERIC;

    // The string form follows AnalyticsCta's analyticsName convention (no code shows these values).
    val analyticsName: String
        get() = name.lowercase()
}

/** ExploreSectionLambda's name for the same values. */
typealias LocationPermissionSource = LocationPermissionCtaType
