package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object BookingSelections6 {

  /**
   * Object properties initialize in textual order. A list must stay above any list that nests it,
   * or the parent would read null.
   */
  val zoneIdSelections: List<CompiledField> = listOf(
    CompiledField.Builder("zoneId", GraphQLString.type.notNull()).build()
  )

  /**
   * Fields without a not-null wrapper pass their type to StaticHelpers.emptyListFor to build their
   * arguments.
   */
  val openingHoursSelections: List<CompiledField> = listOf(
    CompiledField.Builder("opensAt", OpeningTimeTypes.type).build(),
    CompiledField.Builder("closesAt", OpeningTimeTypes.type).build(),
  )

  /**
   * This list is nested under departureDateTime, so it must stay above
   * travelInformationSelections. productTimezone and operatorOpeningHours reuse the two lists
   * declared above it.
   */
  val productSelections: List<CompiledField> = listOf(
    CompiledField.Builder("productDateTime", OpeningTimeTypes.type.notNull()).build(),
    CompiledField.Builder("departureTime", TimeTypes.type).build(),
    CompiledField.Builder("productTimezone", TimezoneConstants.TIMEZONE.notNull()).selections(zoneIdSelections).build(),
    CompiledField.Builder("operatorOpeningHours", OpeningHoursDefinitions.bookingOperatorOpeningHours.notNull().list().notNull()).selections(openingHoursSelections).build(),
  )

  /**
   * __typename comes first, then an inline fragment for BookingStartPoint that reuses
   * LocationFieldSelections.fieldSelections. The mix of kinds makes Selection3 the element type.
   */
  val bookingStartPointSelections: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BookingStartPoint", listOf("BookingStartPoint")).selections(LocationFieldSelections.fieldSelections).build(),
  )

  /**
   * This has the same shape as the start-point list, but its fragment takes
   * ItineraryFieldSelections.topLevelFields.
   */
  val bookingEndPointSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BookingEndPoint", listOf("BookingEndPoint")).selections(ItineraryFieldSelections.topLevelFields).build(),
  )

  /**
   * startPoints and endPoints nest the two point lists above, and departureDateTime nests
   * productSelections. All of them must be initialized before this list.
   */
  val travelInformationSelections: List<CompiledField> = listOf(
    CompiledField.Builder("departureDateTime", DateTimeTypes.type.notNull()).selections(productSelections).build(),
    CompiledField.Builder("canUseAnyStartPoint", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("pickupLocationAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("pickupLocationSelected", GraphQLBoolean.type).build(),
    CompiledField.Builder("startPoints", BookingStartPointType.type.notNull()).selections(bookingStartPointSelections).build(),
    CompiledField.Builder("endPoints", BookingEndPointDefinitions.bookingEndPoint.notNull()).selections(bookingEndPointSelections).build(),
    CompiledField.Builder("stashedStartPointRawText", GraphQLString.type).build(),
  )

  /**
   * This root list is declared last because it depends on every list above it.
   */
  val travelInformationRootSelections: List<CompiledField> = listOf(
    CompiledField.Builder("travelInformation", BookingTravelInformationType.bookingTravelInformationType.notNull()).selections(travelInformationSelections).build(),
  )
}
