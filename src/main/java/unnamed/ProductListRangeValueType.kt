package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of a range filter's max, maxValid, min and minValid fields ({ inclusive value }, SelectionFieldSpecs). */
object ProductListRangeValueType {
    // chosen: not shown in the code (the schema's name for this object type)
    @JvmField
    val type: ObjectType = ObjectType.Builder("ProductListRangeValue").build()
}
