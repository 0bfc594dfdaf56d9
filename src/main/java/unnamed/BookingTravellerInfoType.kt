/*
 * Holds the Apollo ObjectType for the GraphQL BookingTravellerInfo type, built with no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object BookingTravellerInfoType {
    public val BOOKING_TRAVELLER_INFO: ObjectType =
        ObjectType.Builder(
          name = "BookingTravellerInfo",
        ).keyFields( 
          emptyList(),
        ).interfaces(
          emptyList(),
        ).embeddedFields(
          emptyList()
        ).build(
        )
}
