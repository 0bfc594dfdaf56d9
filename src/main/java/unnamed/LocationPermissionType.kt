package unnamed

/**
 * Where the explore screen asked for the location permission: the already-here geo section, the
 * arrived-in-geo (booking) section or the discover-what's-nearby section. The location permission
 * impression and CTA tap events send it by analyticsName (the lower-case name, as the app's other
 * analytics enums do).
 */
enum class LocationPermissionType {
    EXPLORE_GEO,
    EXPLORE_BOOKING,
    EXPLORE_GENERIC;

    val analyticsName: String
        get() = name.lowercase()
}
