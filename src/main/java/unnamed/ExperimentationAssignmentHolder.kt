/*
 * Holds the ExperimentationAssignment object type, built once from its name alone.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object ExperimentationAssignmentHolder {
    @JvmField
    val definition: ObjectType = ObjectType.Builder("ExperimentationAssignment").build()
}
