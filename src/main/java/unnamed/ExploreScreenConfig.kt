package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Association definition for the explore screen; it declares no entries.
 */
object ExploreScreenConfig {

    /**
     * All three lists are empty, so no association is defined.
     */
    @JvmField
    val exploreScreenAssociations = ObjectType.Builder(
        "ExploreScreenAssociations",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
