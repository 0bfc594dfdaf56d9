/*
 * Holds the Apollo ObjectType for AmendBookingOptionResult, built with no key fields, interfaces
 * or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object AmendBookingOptionResultHolder {
  public val AMEND_BOOKING_OPTION_RESULT: ObjectType = ObjectType.Builder(
    "AmendBookingOptionResult",
  ).keyFields(
    listOf(),
  ).interfaces(
    listOf(),
  ).embeddedFields(
    listOf(),
  ).build(
  )
}
