package unnamed

/** FeaturesAbTestingViewModel's name for the arm chosen for an A/B test (the value DispatchFunction6 passes on). */
typealias FeatureABTestingVariant = AbTestingValue
