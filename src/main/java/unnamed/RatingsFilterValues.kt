package unnamed

import com.apollographql.apollo.api.ObjectType

object RatingsFilterValues {

    /**
     * Type metadata only, with all three lists empty.
     */
    @JvmField
    val type = ObjectType.Builder("RatingsFilterValue").build()

    /** The same type, under the name ResponseFieldSets reads. */
    val ratingsFilterValue: ObjectType get() = type
}
