package unnamed

/** ActionLambda3's name for the remote config editor's view model (EditRemoteConfigValueActivity's FeatureFlagsViewModel). */
typealias EditRemoteConfigValueViewModel = FeatureFlagsViewModel
