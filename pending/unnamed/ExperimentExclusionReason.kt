package unnamed

/**
 * The schema's reason enum of an UnallocatedReason assignment result (`... on UnallocatedReason { reason }`
 * in assignExperiments). Constants as ExclusionReasonSwitchMap lists them; a raw value the app doesn't
 * know reads as UNKNOWN__ (GraphqlTypeAdapter(11)).
 */
enum class ExperimentExclusionReason(val rawValue: String) {
    EXPERIMENT_UNKNOWN("EXPERIMENT_UNKNOWN"),
    EXCLUSION_GROUP("EXCLUSION_GROUP"),
    AUDIENCE("AUDIENCE"),
    TRAFFIC_ALLOCATION("TRAFFIC_ALLOCATION"),
    BOT("BOT"),
    MISSING_USER_ID("MISSING_USER_ID"),
    UNKNOWN__("UNKNOWN__"),
}

/** ReasonAdapter's name for the reason enum. */
typealias Reason = ExperimentExclusionReason

/** GraphqlTypeAdapter's name for the same enum (its case 11, enumAdapterTwo). */
typealias TypeCode = ExperimentExclusionReason
