package unnamed

import com.apollographql.apollo.api.ObjectType

object AttractionsFilterHolder {
    /**
     * An object type that has no fields, interfaces or possible types.
     */
    val AttractionsFilter: ObjectType = ObjectType.Builder("AttractionsFilter").build()

    /** The same type, under the name ResponseFieldSets reads. */
    val attractionsFilter: ObjectType get() = AttractionsFilter
}
