package unnamed

import com.apollographql.apollo.api.CompiledSelection

/** The EppoAssignmentsResult fragment on ExperimentationAssignmentsResult: `assignments { ... }` (AssignmentSelections). */
object ExperimentationAssignmentsResultSelections {
    val selections: List<CompiledSelection> get() = AssignmentSelections.rootSelections
}
