package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object BookingSelections6 {

  /**
   * Object properties initialize in textual order. A list must stay above any list that nests it,
   * or the parent would read null.
   */
  val zoneIdSelections: List<CompiledField> = listOf(
    CompiledField(
      name = "zoneId",
      type = MiscUtils2.createNotNullType(
            GraphQLString.type,
            name = "zoneId",
            fieldName = "name",
            typeCondition = "type"
        ),
      arguments = emptyList(),
      fragments = emptyList(),
      fields = emptyList(),
    )
  )

  /**
   * Fields without a not-null wrapper pass their type to StaticHelpers.emptyListFor to build their
   * arguments.
   */
  val openingHoursSelections: List<CompiledField> = listOf(
    CompiledField(
      name = "opensAt",
      type = OpeningTimeTypes.type,
      arguments = emptyList(),
      fragments = emptyList(),
      fields = emptyList(),
    ),
    CompiledField(
      name = "closesAt",
      type = OpeningTimeTypes.type,
      arguments = emptyList(),
      fragments = emptyList(),
      fields = emptyList(),
    ),
  )

  /**
   * This list is nested under departureDateTime, so it must stay above
   * travelInformationSelections. productTimezone and operatorOpeningHours reuse the two lists
   * declared above it.
   */
  val productSelections: List<CompiledField> = listOf(
    CompiledField(
      name = "productDateTime",
      type = MiscUtils2.createNotNullType(
            OpeningTimeTypes.type,
            name = "productDateTime",
            fieldName = "name",
            typeCondition = "type"
        ),
      arguments = emptyList(),
      fragments = emptyList(),
      fields = emptyList(),
    ),
    CompiledField(
      name = "departureTime",
      type = TimeTypes.type,
      arguments = emptyList(),
      fragments = emptyList(),
      fields = emptyList(),
    ),
    CompiledField(
      name = "productTimezone",
      type = TimezoneConstants.TIMEZONE.notNull(),
      arguments = emptyList(),
      fragments = emptyList(),
      fields = zoneIdSelections
    ),
    CompiledField(
      name = "operatorOpeningHours",
      type = MiscUtils2.createListType(
            OpeningHoursDefinitions.bookingOperatorOpeningHours,
            name = "operatorOpeningHours",
            fieldName = "name",
            typeCondition = "type"
        ),
      arguments = emptyList(),
      fragments = emptyList(),
      fields = openingHoursSelections,
    ),
  )

  /**
   * __typename comes first, then an inline fragment for BookingStartPoint that reuses
   * LocationFieldSelections.fieldSelections. The mix of kinds makes Selection3 the element type.
   */
  val bookingStartPointSelections: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField(
      name = "__typename",
      type = MiscUtils2.createNotNullType(
            GraphQLString.type,
            name = "__typename",
            fieldName = "name",
            typeCondition = "type"
        ),
      arguments = emptyList(),
      fragments = emptyList(),
      fields = emptyList(),
    ),
    CompiledFragment.Builder("BookingStartPoint", PayloadUtils.singletonListOf(
            value = "BookingStartPoint",
            fieldName = "BookingStartPoint",
            typeCondition = "typeCondition",
            name = "possibleTypes"
        )).selections(LocationFieldSelections.fieldSelections).build(),
  )

  /**
   * This has the same shape as the start-point list, but its fragment takes
   * ItineraryFieldSelections.topLevelFields.
   */
  val bookingEndPointSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "__typename",
      type = MiscUtils2.createNotNullType(
            GraphQLString.type,
            name = "__typename",
            fieldName = "name",
            typeCondition = "type"
        ),
      arguments = emptyList(),
      fragments = emptyList(),
      fields = emptyList(),
    ),
    CompiledFragment.Builder("BookingEndPoint", PayloadUtils.singletonListOf(
            value = "BookingEndPoint",
            fieldName = "BookingEndPoint",
            typeCondition = "typeCondition",
            name = "possibleTypes"
        )).selections(ItineraryFieldSelections.topLevelFields).build(),
  )

  /**
   * startPoints and endPoints nest the two point lists above, and departureDateTime nests
   * productSelections. All of them must be initialized before this list.
   */
  val travelInformationSelections: List<CompiledField> = listOf(
    CompiledField(
      name = "departureDateTime",
      type = DateTimeTypes.type.notNull(),
      arguments = emptyList(),
      fragments = emptyList(),
      fields = productSelections
    ),
    CompiledField(
      name = "canUseAnyStartPoint",
      type = MiscUtils2.createNotNullType(
            GraphQLBoolean.type,
            name = "canUseAnyStartPoint",
            fieldName = "name",
            typeCondition = "type"
        ),
      arguments = emptyList(),
      fragments = emptyList(),
      fields = emptyList(),
    ),
    CompiledField(
      name = "pickupLocationAvailable",
      type = GraphQLBoolean.type,
      arguments = emptyList(),
      fragments = emptyList(),
      fields = emptyList(),
    ),
    CompiledField(
      name = "pickupLocationSelected",
      type = GraphQLBoolean.type,
      arguments = emptyList(),
      fragments = emptyList(),
      fields = emptyList(),
    ),
    CompiledField(
      name = "startPoints",
      type = BookingStartPointType.type.notNull(),
      arguments = emptyList(),
      fragments = emptyList(),
      fields = bookingStartPointSelections,
    ),
    CompiledField(
      name = "endPoints",
      type = MiscUtils5.convertAndCheck(
            BookingEndPointDefinitions.bookingEndPoint,
            name = "endPoints",
            fieldName = "name",
            typeCondition = "type"
        ),
      arguments = emptyList(),
      fragments = emptyList(),
      fields = bookingEndPointSelections,
    ),
    CompiledField(
      name = "stashedStartPointRawText",
      type = GraphQLString.type,
      arguments = emptyList(),
      fragments = emptyList(),
      fields = emptyList(),
    ),
  )

  /**
   * This root list is declared last because it depends on every list above it.
   */
  val travelInformationRootSelections: List<CompiledField> = listOf(
    CompiledField(
      name = "travelInformation",
      type = MiscUtils2.createNotNullObjectType(
            BookingTravelInformationType.bookingTravelInformationType, name = "travelInformation", fieldName = "name", typeCondition = "type",
        ),
      arguments = emptyList(),
      fragments = emptyList(),
      fields = travelInformationSelections,
    ),
  )
}
