package unnamed

/**
 * The experiment assignments API that activities are handed: DelegatingHelper built on the
 * AssignmentsRepository (isEnabled, getAssignment, getFlow, recordExperiments).
 */
typealias FeatureFlags = DelegatingHelper
