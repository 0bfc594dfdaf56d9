package unnamed

/**
 * The tracking use case is the MultiRoleHolder built from the tracking repository, the feature
 * flags and the error type mapper: trackEvent, trackScreen and the error mapping live there.
 */
typealias TrackingUseCase = MultiRoleHolder
