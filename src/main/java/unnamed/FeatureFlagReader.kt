package unnamed

/**
 * Binding 129's flag reader over the flag repository (binding 10) with its kind: the class the
 * first commit also names TtdBlockedGeoChecker (the same repository-and-kind shape).
 */
typealias FeatureFlagReader = TtdBlockedGeoChecker
