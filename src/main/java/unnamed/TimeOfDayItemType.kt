package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of the filters' timeOfDay field ({ header values { value description inputKey } }, ResponseFieldSets). */
object TimeOfDayItemType {
    // chosen: not shown in the code (the schema's name for this object type)
    val timeOfDayType: ObjectType = ObjectType.Builder("TimeOfDayFilter").build()
}
