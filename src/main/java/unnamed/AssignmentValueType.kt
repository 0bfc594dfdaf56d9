package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of an experiment assignment's assignmentValue field ({ value valueType }). */
object AssignmentValueType {
    // chosen: not shown in the code (the schema's name for this object type)
    val type: ObjectType = ObjectType.Builder("AssignmentValue").build()
}
