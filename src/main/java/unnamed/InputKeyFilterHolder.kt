package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of a ratings or duration filter value's inputKey field ({ from to }, ResponseFieldSets). */
object InputKeyFilterHolder {
    // chosen: not shown in the code (the schema's name for this object type)
    val inputKeyFilter: ObjectType = ObjectType.Builder("RangeInputKey").build()
}
