package unnamed

import com.apollographql.apollo.api.ObjectType

object RatingsFilterValues {

    /**
     * Type metadata only, with all three lists empty.
     */
    @JvmField
    val type = ObjectType.Builder("RatingsFilterValue").build()
}
