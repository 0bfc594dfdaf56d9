package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of the retrieveVelaAssignments field ({ experimentAssignments featureEvaluationResults }). */
object VelaAssignmentsResultType {
    // chosen: not shown in the code (the schema's name for this object type)
    val type: ObjectType = ObjectType.Builder("VelaAssignmentsResult").build()
}
