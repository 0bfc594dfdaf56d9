package unnamed

// OperationHolder's login role (type 14), which the view-model map builds for LoginViewModel5 over a SessionRepository,
// the login repository and the feature flags: its factory.
    fun OperationHolder(repository: AuthRepository, trackingRepository: TrackingRepository, featuresRepository: FeaturesRepository): OperationHolder {
        return OperationHolder(repository, trackingRepository, featuresRepository, 14)
    }
