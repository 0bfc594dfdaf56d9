package unnamed

import com.apollographql.apollo.api.ObjectType

public object AmendBookingTravellersEligibilityType {
  /**
   * The type name string must match the schema name exactly. All three lists are empty.
   */
  public final val TYPE: ObjectType =
      ObjectType.Builder("AmendBookingTravellersEligibility").build()
}
