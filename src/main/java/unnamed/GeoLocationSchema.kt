/*
 * Declares the GeoLocation GraphQL object type, with no key or embedded fields, implementing
 * location.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object GeoLocationSchema {
    @JvmField
    val geoLocation = ObjectType.Builder(
        "GeoLocation",
    ).keyFields(
        emptyList(),
    ).interfaces(
        listOf(LocationSection.location),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
