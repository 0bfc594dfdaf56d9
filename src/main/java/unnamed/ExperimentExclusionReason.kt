package unnamed

/** Why a user is left out of an experiment; ExclusionReasonSwitchMap maps these constants for switches. */
enum class ExperimentExclusionReason {
    EXPERIMENT_UNKNOWN,
    EXCLUSION_GROUP,
    AUDIENCE,
    TRAFFIC_ALLOCATION,
    BOT,
    MISSING_USER_ID,
}
