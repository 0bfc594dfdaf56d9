/*
 * Declares the BookingTravelInformation schema object type, used as the type of a booking's
 * travelInformation field.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object BookingTravelInformationType {
  public val bookingTravelInformationType: ObjectType =
      ObjectType.Builder("BookingTravelInformation").build()
}
