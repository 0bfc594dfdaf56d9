/*
 * Describes the Apollo GraphQL object type BookingEndPoint, which has no key or embedded fields
 * and implements the bookingStartEndLocation interface.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal object BookingEndPointDefinitions {
    val bookingEndPoint = ObjectType.Builder(
            "BookingEndPoint",
    ).keyFields(
            emptyList(),
    ).interfaces(
            listOf(
                BookingStartEndLocationDefs.bookingStartEndLocation,
            ),
    ).embeddedFields(
            emptyList(),
    ).build(
    )
}
