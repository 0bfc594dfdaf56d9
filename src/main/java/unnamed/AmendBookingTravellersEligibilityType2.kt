/*
 * Holds the Apollo ObjectType for the schema type AmendBookingTravellersEligibility; the type
 * extension property returns that same TYPE instance.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object AmendBookingTravellersEligibilityType {
  public final val TYPE: ObjectType =
      ObjectType.Builder("AmendBookingTravellersEligibility").build()
}

/** The amend-travellers selections' name for this type (AmendEligibilityTypes.type). */
typealias AmendEligibilityTypes = AmendBookingTravellersEligibilityType

val AmendBookingTravellersEligibilityType.type: ObjectType
    get() = TYPE
