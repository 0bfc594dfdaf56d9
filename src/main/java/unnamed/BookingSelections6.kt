/*
 * Describes, as Apollo compiled selections, the response shape of a booking's travel information.
 * travelInformationRootSelections is the root. Its travelInformation field nests
 * travelInformationSelections, which pulls in the product, start-point and end-point lists, and
 * these in turn nest time-zone and opening-hours fields. Non-null markers here decide which
 * response fields must be present.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import unnamed.DateTimeScalar as OpeningTimeTypes

object BookingSelections6 {

  /**
   * Selection under productTimezone; the zone id is always required.
   */
  val zoneIdSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "zoneId",
      type = GraphQLString.type.notNull(),
    ).arguments(
      arguments = emptyList(),
    ).build(
    )
  )

  /**
   * Both times are nullable, so an operator may give only one end of its opening hours.
   */
  val openingHoursSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "opensAt",
      type = OpeningTimeTypes.type,
    ).arguments(
      arguments = emptyList(),
    ).build(
    ),
    CompiledField.Builder(
      name = "closesAt",
      type = OpeningTimeTypes.type,
    ).arguments(
      arguments = emptyList(),
    ).build(
    ),
  )

  /**
   * Must be declared after zoneIdSelections and openingHoursSelections, because object properties
   * initialise in order and a later list would still be null here. operatorOpeningHours is a
   * non-null list whose items are also non-null.
   */
  val productSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "productDateTime",
      type = OpeningTimeTypes.type.notNull(),
    ).arguments(
      arguments = emptyList(),
    ).build(
    ),
    CompiledField.Builder(
      name = "departureTime",
      type = TimeTypes.type,
    ).arguments(
      arguments = emptyList(),
    ).build(
    ),
    CompiledField.Builder(
      name = "productTimezone",
      type = TimezoneConstants.TIMEZONE.notNull(),
    ).arguments(
      arguments = emptyList(),
    ).selections(
      zoneIdSelections
    ).build(
    ),
    CompiledField.Builder(
      name = "operatorOpeningHours",
      type = OpeningHoursDefinitions.bookingOperatorOpeningHours.notNull().list().notNull(),
    ).arguments(
      arguments = emptyList(),
    ).selections(
      openingHoursSelections,
    ).build(
    ),
  )

  /**
   * __typename is selected first, so the fragment's fields apply only when the returned object's
   * type is BookingStartPoint.
   */
  val bookingStartPointSelections: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).arguments(
      arguments = emptyList(),
    ).build(
    ),
    CompiledFragment.Builder(
      "BookingStartPoint",
      listOf("BookingStartPoint"),
    ).condition(
      emptyList(),
    ).selections(
      LocationFieldSelections.fieldSelections,
    ).build(
    ),
  )

  /**
   * Same shape as the start points, with the fragment bound to BookingEndPoint and filled by
   * ItineraryFieldSelections.topLevelFields.
   */
  val bookingEndPointSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).arguments(
      arguments = emptyList(),
    ).build(
    ),
    CompiledFragment.Builder(
      "BookingEndPoint",
      listOf("BookingEndPoint"),
    ).condition(
      emptyList(),
    ).selections(
      ItineraryFieldSelections.topLevelFields,
    ).build(
    ),
  )

  /**
   * departureDateTime nests productSelections, and startPoints and endPoints reuse the two typed
   * lists above, so all three must be defined earlier. Only canUseAnyStartPoint among the flags is
   * non-null.
   */
  val travelInformationSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "departureDateTime",
      type = DateTimeTypes.type.notNull(),
    ).arguments(
      arguments = emptyList(),
    ).selections(
      productSelections
    ).build(
    ),
    CompiledField.Builder(
      name = "canUseAnyStartPoint",
      type = GraphQLBoolean.type.notNull(),
    ).arguments(
      arguments = emptyList(),
    ).build(
    ),
    CompiledField.Builder(
      name = "pickupLocationAvailable",
      type = GraphQLBoolean.type,
    ).arguments(
      arguments = emptyList(),
    ).build(
    ),
    CompiledField.Builder(
      name = "pickupLocationSelected",
      type = GraphQLBoolean.type,
    ).arguments(
      arguments = emptyList(),
    ).build(
    ),
    CompiledField.Builder(
      name = "startPoints",
      type = BookingStartPointType.type.notNull(),
    ).arguments(
      arguments = emptyList(),
    ).selections(
      bookingStartPointSelections,
    ).build(
    ),
    CompiledField.Builder(
      name = "endPoints",
      type = BookingEndPointDefinitions.bookingEndPoint.notNull(),
    ).arguments(
      arguments = emptyList(),
    ).selections(
      bookingEndPointSelections,
    ).build(
    ),
    CompiledField.Builder(
      name = "stashedStartPointRawText",
      type = GraphQLString.type,
    ).arguments(
      arguments = emptyList(),
    ).build(
    ),
  )

  /**
   * Top of the tree: a single non-null travelInformation field.
   */
  val travelInformationRootSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "travelInformation",
      type = BookingTravelInformationType.bookingTravelInformationType.notNull(),
    ).arguments(
      arguments = emptyList(),
    ).selections(
      travelInformationSelections,
    ).build(
    ),
  )
}
