/*
 * Holds the data of an Apollo query: experiment assignments and a Vela assignments result, either
 * of which may be null. toString prints it as Data(...).
 */
package unnamed

import com.apollographql.apollo.api.Query

data class ExperimentsData(
    val assignExperiments: AssignExperiments?,
    val retrieveVelaAssignments: VelaAssignmentsResult?,
) : Query.Data {
    override fun toString(): String {
        return "Data(assignExperiments=$assignExperiments, retrieveVelaAssignments=$retrieveVelaAssignments)"
    }
}
