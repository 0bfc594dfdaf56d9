package unnamed

import com.apollographql.apollo.api.ObjectType

object ExploreShowMoreConfig {
    /**
     * Object type named ExploreShowMore, with no key fields, interfaces or embedded fields.
     */
    val exploreShowMore = ObjectType.Builder("ExploreShowMore").build()
}
