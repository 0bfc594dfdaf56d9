package unnamed

/**
 * The experiment assignments that AccountSettingsViewModel takes: FeatureViewModelProvider (id 79) hands it
 * ServiceModule.createCookieJar(), i.e. assignmentsHelper(), the same DelegatingHelper as GetAssignmentsUseCase.
 */
typealias GetExperimentAssignmentsUseCase = DelegatingHelper
