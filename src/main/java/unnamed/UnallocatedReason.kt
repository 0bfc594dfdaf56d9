package unnamed

/**
 * Why an experiment gave no variant to the subject (Experiment.unallocatedReason); ExperimentUnknown
 * when the experiment is not known, as for a key that neither the assignments nor the fallback hold.
 */
enum class UnallocatedReason {
    ExperimentUnknown,
}
