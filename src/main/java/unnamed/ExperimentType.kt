package unnamed

import com.apollographql.apollo.api.ObjectType

/** The schema type of a deep link config's experiment (name, variant); the type name is chosen: not shown in the code. */
object ExperimentType {
    val type: ObjectType = ObjectType.Builder(name = "Experiment").build()
}
