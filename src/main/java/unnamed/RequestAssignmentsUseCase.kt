package unnamed

/**
 * The assignments use case ContactUsViewModel takes is the one FeatureViewModelProvider hands in:
 * ServiceModule.createCookieJar(), i.e. its assignmentsHelper().
 */
typealias RequestAssignmentsUseCase = DelegatingHelper
