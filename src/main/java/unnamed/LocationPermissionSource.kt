package unnamed

/** The explore section handlers (ExploreSectionLambda) name the location permission source this way. */
typealias LocationPermissionSource = LocationPermissionType
