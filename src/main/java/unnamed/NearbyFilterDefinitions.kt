/*
 * Apollo description of the NearbyFilter GraphQL type, with no key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal object NearbyFilterDefinitions {
    val nearbyFilter = ObjectType.Builder(
        name = "NearbyFilter",
    ).keyFields(
        listOf(
        ),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf()
    ).build(
    )
}
