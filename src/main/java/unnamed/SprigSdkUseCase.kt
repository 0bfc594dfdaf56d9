package unnamed

/**
 * The Sprig survey use case: FeatureViewModelProvider (id 103) hands ExceptionHandler
 * MultiRoleHandler2(profileStore) over the Sprig SDK dependencies, the type ProfileViewModel takes it under.
 */
typealias SprigSdkUseCase = MultiRoleHandler2
