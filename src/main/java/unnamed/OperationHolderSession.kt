package unnamed

// OperationHolder's login role (type 14), which the view-model map builds for LoginViewModel5 over a SessionRepository,
// the login repository and the feature flags: its factory, moved unchanged from OperationHolderPending.kt so that it
// comes into the build with the class and not with that file's other roles.
    fun OperationHolder(repository: AuthRepository, trackingRepository: TrackingRepository, featuresRepository: FeaturesRepository): OperationHolder {
        return OperationHolder(repository, trackingRepository, featuresRepository, 14)
    }
