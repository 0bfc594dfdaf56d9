/*
 * Builds the compiled GraphQL selection tree for a booking's itinerary details as plain lists of
 * fields and fragments. Each list feeds the selections of a parent field, and bookingFields is the
 * root that ties departure, product itinerary, start point and end point data together. No field
 * here has an alias, a condition or an argument. Kotlin initializes object properties in
 * declaration order, so each list has to be declared above any list that uses it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import kotlin.collections.listOf

/**
 * Every property is built once, when the object is first accessed, and holds one nesting level of
 * the selection tree.
 */
object ItineraryFieldsSchema {
  /**
   * productTimezone in departureFields selects this list, and zoneId must be present.
   */
  val timeZoneFields: List<CompiledField> =
    listOf(
      CompiledField.Builder(
        "zoneId",
        GraphQLString.type.notNull(),
      ).alias(
        null,
      ).condition(
        emptyList(),
      ).arguments(
        emptyList(),
      ).selections(
        emptyList(),
      ).build(
      ),
    )

  /**
   * Both times use the local date-time type without notNull, so either one may be absent;
   * operatorOpeningHours selects this list for each entry.
   */
  val openingHoursFields: List<CompiledField> =
    listOf(
      CompiledField.Builder(
        "opensAt",
        LocalDateTimeType.type,
      ).alias(
        null,
      ).condition(
        emptyList(),
      ).arguments(
        emptyList(),
      ).selections(
        emptyList(),
      ).build(
      ),
      CompiledField.Builder(
        "closesAt",
        LocalDateTimeType.type,
      ).alias(
        null,
      ).condition(
        emptyList(),
      ).arguments(
        emptyList(),
      ).selections(
        emptyList(),
      ).build(
      ),
    )

  /**
   * departureDateTime in bookingFields selects these fields. departureDate, productDateTime and
   * productTimezone are non-null; departureTime and the opening-hours list may be null.
   */
  val departureFields: List<CompiledField> =
    listOf(
      CompiledField.Builder(
        "departureDate",
        DateTypes.DATE_TYPE.notNull(),
      ).alias(
        null,
      ).condition(
        emptyList(),
      ).arguments(
        emptyList(),
      ).selections(
        emptyList(),
      ).build(
      ),
      CompiledField.Builder(
        "departureTime",
        TimeTypes.type,
      ).alias(
        null,
      ).condition(
        emptyList(),
      ).arguments(
        emptyList(),
      ).selections(
        emptyList(),
      ).build(
      ),
      CompiledField.Builder(
        "productDateTime",
        LocalDateTimeType.type.notNull(),
      ).alias(
        null,
      ).condition(
        emptyList(),
      ).arguments(
        emptyList(),
      ).selections(
        emptyList(),
      ).build(
      ),
      CompiledField.Builder(
        "productTimezone",
        TimezoneConstants.TIMEZONE.notNull(),
      ).alias(
        null,
      ).condition(
        emptyList(),
      ).arguments(
        emptyList(),
      ).selections(
        timeZoneFields,
      ).build(
      ),
      CompiledField.Builder(
        "operatorOpeningHours",
        OpeningHoursDefinitions.bookingOperatorOpeningHours.list(),
      ).alias(
        null,
      ).condition(
        emptyList(),
      ).arguments(
        emptyList(),
      ).selections(
        openingHoursFields,
      ).build(
      ),
    )

  /**
   * __typename comes before the fragment so a response can be matched to its concrete type; the
   * ProductItinerary fragment applies to the three listed type names and selects the duration
   * fields.
   */
  val productItineraryFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList(),
    ).build(
    ),
    CompiledFragment.Builder(
      "ProductItinerary",
      listOf(
        "Itinerary",
        "ProductMultiDayTourItinerary",
        "ProductSingleDayTourItinerary",
      ),
    ).condition(
      emptyList(),
    ).selections(
      DurationSelections2.durationFieldSelections,
    ).build(
    ),
  )

  /**
   * The BookingStartPoint fragment applies only to objects whose __typename is BookingStartPoint,
   * and for those it adds the location field selections.
   */
  val bookingStartPointFields = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList(),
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
   * This list has the same shape as the start point list, but for BookingEndPoint, which selects
   * the top-level itinerary fields.
   */
  val bookingEndPointFields = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList(),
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
   * The root selection, built last because it uses every list above. canUseAnyStartPoint,
   * departureDateTime, startPoints and endPoints are non-null, while the pickup flags, the product
   * itinerary and the stashed raw text may be null.
   */
  val bookingFields = listOf(
    CompiledField.Builder(
      "departureDateTime",
      DateTimeTypes.type.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      departureFields,
    ).build(
    ),
    CompiledField.Builder(
      "canUseAnyStartPoint",
      GraphQLBoolean.type.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList(),
    ).build(
    ),
    CompiledField.Builder(
      "pickupLocationAvailable",
      GraphQLBoolean.type,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList(),
    ).build(
    ),
    CompiledField.Builder(
      "pickupLocationSelected",
      GraphQLBoolean.type,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList(),
    ).build(
    ),
    CompiledField.Builder(
      "productItinerary",
      ProductItinerarySchema.productItinerary,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      productItineraryFields,
    ).build(
    ),
    CompiledField.Builder(
      "startPoints",
      BookingStartPointType.type.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      bookingStartPointFields,
    ).build(
    ),
    CompiledField.Builder(
      "endPoints",
      BookingEndPointDefinitions.bookingEndPoint.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      bookingEndPointFields,
    ).build(
    ),
    CompiledField.Builder(
      "stashedStartPointRawText",
      GraphQLString.type,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList(),
    ).build(
    ),
  )
}
