package unnamed

object ExperimentationAssignmentHolder {
    /**
     * One shared definition named ExperimentationAssignment, with all three lists empty.
     */
    @JvmField
    val definition: hvc = hvc("ExperimentationAssignment", emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
}
