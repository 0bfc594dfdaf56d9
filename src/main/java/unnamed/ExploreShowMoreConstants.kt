/*
 * Apollo object type descriptor for ExploreShowMore, with no key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for `ExploreShowMore`.
 */
object ExploreShowMoreConstants {
    val exploreShowMore = ObjectType.Builder(
        "ExploreShowMore",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
