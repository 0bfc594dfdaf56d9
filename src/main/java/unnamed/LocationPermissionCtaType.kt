package unnamed

/**
 * Which explore section's location-permission button was tapped: the same three sections as
 * LocationPermissionType (the impression event's type), sent by its analyticsName.
 */
typealias LocationPermissionCtaType = LocationPermissionType
