package unnamed

/**
 * The tracking that PrivacyConsentViewModel takes: FeatureViewModelProvider (id 100) hands it
 * ServiceModule.createVersionProvider(), the app's TrackingUseCase.
 */
typealias TrackPrivacyConsentUseCase = TrackingUseCase
