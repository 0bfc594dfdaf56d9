package unnamed

/** FeatureFlagRepository's name for the A/B test enum (fromKey). */
typealias AbTestFeature = AbFeature
