/*
 * Holds the Apollo object type for the GraphQL BookingRnplInformation type.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object BookingRnplInformationType {
  public val bookingRnplInformation: ObjectType =
    ObjectType.Builder("BookingRnplInformation").build()
}
