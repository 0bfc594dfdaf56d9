package unnamed

/**
 * The features repository that the booked-credit use case (ExploreDependencies kind 9), the product
 * page's use case (ServiceHolder kind 14) and the analytics holders (OperationHolder) take: the
 * feature flag repository (binding 10), which FeaturesUseCase and BackoffPolicy2 also take as
 * `featuresRepository`.
 */
typealias FeaturesRepository = FeatureFlagRepository
