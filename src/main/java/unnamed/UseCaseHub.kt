package unnamed

/**
 * The second part of TaggedHolder6's what's-new and wishlist-snackbar roles. The singleton
 * component hands a MultiRoleHolder for both (versionNumberProvider(), and the tracking use case
 * TrackingUseCase), and the snackbar role tracks through it as MultiRoleHolder.track does.
 */
typealias UseCaseHub = MultiRoleHolder
