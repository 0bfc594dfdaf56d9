package unnamed

/** FeaturesAbTestingViewModel's name for the A/B test enum. */
typealias FeatureABTesting = AbFeature
