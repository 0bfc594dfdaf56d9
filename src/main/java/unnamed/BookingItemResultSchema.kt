/*
 * Declares Apollo schema descriptors: the BookingItemResult object type, which implements the two
 * listed interfaces, and two argument definitions named featureFlags and deviceLocation.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public object BookingItemResultSchema {
  public val SHOW_IN_PROGRESS_AS_COMPLETE_FIELD: ResponseFieldType =
      CompiledArgumentDefinition.Builder("featureFlags").build()

  public val DEVICE_LOCATION_FIELD: ResponseFieldType = CompiledArgumentDefinition.Builder("deviceLocation").build()

  public val BOOKING_ITEM_RESULT_TYPE: ObjectType = ObjectType.Builder(
      "BookingItemResult",
  ).interfaces( listOf(BookingFieldsHolder.BASE_BOOKING,
      UserCreditSources.userCreditSource),
  ).build(
  )
}
