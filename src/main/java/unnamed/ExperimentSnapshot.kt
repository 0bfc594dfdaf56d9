package unnamed

/**
 * The experiment assignments of one response: the variant assignments and the boolean flags, and
 * the failure that stopped the fetch, if any. ExperimentAssignmentsResponseDto holds one as its
 * fallback (velaAssignments); an empty snapshot has no entries and no failure.
 */
data class ExperimentSnapshot(
    val flagValues: List<FlagValue> = emptyList(),
    val booleanFlags: List<FeatureFlag3> = emptyList(),
    val failure: Throwable? = null,
)

/** ExposureRepository names an experiment assignment (key, variant, unallocated reason) FlagValue. */
typealias FlagValue = Experiment
