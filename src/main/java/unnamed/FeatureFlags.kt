package unnamed

/**
 * The experiment assignments API that activities are handed: DelegatingHelper built on the
 * AssignmentsRepository (isEnabled, getAssignment, getFlow, recordExperiments).
 */
typealias FeatureFlags = DelegatingHelper

/** The same assignments API under the name the view models use. */
typealias AssignmentsUseCase = DelegatingHelper

/**
 * Whether the experiment that [flag] names is assigned a variant other than control.
 */
fun isFeatureEnabled(flag: FeatureFlag, assignments: DelegatingHelper): Boolean =
    assignments.getAssignment(flag.key).isNotControl

fun isAssignmentEnabled(flag: FeatureFlag, assignments: DelegatingHelper): Boolean = isFeatureEnabled(flag, assignments)

fun isFeatureFlagEnabled(flag: FeatureFlag, assignments: DelegatingHelper): Boolean = isFeatureEnabled(flag, assignments)

fun FeatureFlag.hasKey(assignments: DelegatingHelper): Boolean = isFeatureEnabled(this, assignments)

operator fun DelegatingHelper.contains(flag: FeatureFlag): Boolean = isFeatureEnabled(flag, this)

object FeatureToggles {
    @JvmStatic
    fun isEnabled(flag: FeatureFlag, assignments: DelegatingHelper): Boolean = isFeatureEnabled(flag, assignments)
}

/** The Sprig initializer (StartupSuspendTask arity 1) reads the same assignments API as its feature flags. */
typealias FeatureFlagsFacade = DelegatingHelper

/**
 * LoggingInitializer's name for the delegating helper it is handed: the assignments role (kind 4,
 * AppComponentImpl.experimentsRepository) and the currency role (kind 1, delegate CurrencyProviderHolder).
 */
typealias StateUseCase = DelegatingHelper
