package unnamed

/** Some callers (AnalyticsSelectDestination, the onboarding destination pick) name the geo analytics item Geo this way. */
typealias GeoEventParams = Geo
