/*
 * Defines the Apollo object type ExploreScreen with no key fields, interfaces or embedded fields,
 * built once in a singleton.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object ExploreScreenDefaults {

    val exploreScreen = ObjectType.Builder(
        "ExploreScreen",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
