package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of the filters' duration field ({ header values { value inputKey { from to } } }, ResponseFieldSets). */
object DurationFilterDefaults {
    // chosen: not shown in the code (the schema's name for this object type)
    val durationFilter: ObjectType = ObjectType.Builder("DurationFilter").build()
}
