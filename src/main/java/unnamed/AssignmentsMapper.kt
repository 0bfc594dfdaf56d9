package unnamed

/**
 * Maps what the assignments client returns to what the assignments provider hands on.
 */
object AssignmentsMapper {

    /** A snapshot that carries a failure becomes a failed Result with it; any other snapshot is the fetched assignments. */
    fun toConfigResult(snapshot: ExperimentSnapshot): Result<ConfigResult> {
        val failure = snapshot.failure
        return if (failure != null) Result.failure(failure) else Result.success(snapshot)
    }

    /** The client already gives the assignment as an Experiment (FlagValue), so it is handed on as it is. */
    fun toExperiment(assignment: FlagValue): Experiment = assignment
}
