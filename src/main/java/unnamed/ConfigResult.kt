package unnamed

/**
 * The assignments that one fetch gives the assignments provider (its state, fetchAssignments' result, the experiments
 * screen's data): the client's snapshot of variant assignments and boolean flags.
 */
typealias ConfigResult = ExperimentSnapshot
