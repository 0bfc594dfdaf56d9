package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of retrieveVelaAssignments' experimentAssignments elements ({ assignmentResult experiment }). */
object ExperimentAssignmentType {
    // chosen: not shown in the code (the schema's name for this object type)
    val type: ObjectType = ObjectType.Builder("ExperimentAssignment").build()
}
