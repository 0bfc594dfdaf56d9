package unnamed

data class ExperimentsData(
    val assignExperiments: AssignExperiments?,
    val retrieveVelaAssignments: VelaAssignmentsResult?,
) : gof {
    /**
     * This labels the output "Data", not ExperimentsData.
     */
    override fun toString(): String {
        return "Data(assignExperiments=$assignExperiments, retrieveVelaAssignments=$retrieveVelaAssignments)"
    }
}
