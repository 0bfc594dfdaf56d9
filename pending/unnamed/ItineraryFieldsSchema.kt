package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import kotlin.collections.listOf

/**
 * Kotlin initialises object properties in the order they are written. Each list must be declared
 * before any list that nests it, or it is still null when that list is built.
 */
object ItineraryFieldsSchema {
  /**
   * Nested under productTimezone. zoneId is non-null.
   */
  val timeZoneFields: List<CompiledField> =
    listOf(
      CompiledField(
        "zoneId",
        NotNullType(StringType.type),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
    )

  /**
   * Both bounds are nullable, so an operator entry may have an open or a closing time missing.
   */
  val openingHoursFields: List<CompiledField> =
    listOf(
      CompiledField(
        "opensAt",
        LocalDateTimeType.type,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      CompiledField(
        "closesAt",
        LocalDateTimeType.type,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
    )

  /**
   * Nested under departureDateTime. departureDate, productDateTime and productTimezone are
   * non-null, while departureTime and operatorOpeningHours may be null.
   */
  val departureFields: List<CompiledField> =
    listOf(
      CompiledField(
        "departureDate",
        NotNullType(DateTypes.DATE_TYPE),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      CompiledField(
        "departureTime",
        TimeTypes.type,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      CompiledField(
        "productDateTime",
        NotNullType(LocalDateTimeType.type),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
      ),
      CompiledField(
        "productTimezone",
        NotNullType(TimezoneConstants.TIMEZONE),
        null,
        emptyList(),
        emptyList(),
        timeZoneFields,
      ),
      CompiledField(
        "operatorOpeningHours",
        ListType(OpeningHoursDefinitions.bookingOperatorOpeningHours),
        null,
        emptyList(),
        emptyList(),
        openingHoursFields,
      ),
    )

  /**
   * __typename is selected beside the fragment, and the fragment's duration fields apply only when
   * the type is one of the three listed names.
   */
  val productItineraryFields: List<CompiledSelection> = listOf(
    CompiledField(
      "__typename",
      NotNullType(StringType.type),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledFragment(
      "ProductItinerary",
      listOf(
        "Itinerary",
        "ProductMultiDayTourItinerary",
        "ProductSingleDayTourItinerary",
      ),
      emptyList(),
      DurationSelections2.durationFieldSelections,
    ),
  )

  /**
   * The start-point fields apply only when __typename is BookingStartPoint.
   */
  val bookingStartPointFields = listOf(
    CompiledField(
      "__typename",
      NotNullType(StringType.type),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledFragment(
      "BookingStartPoint",
      listOf("BookingStartPoint"),
      emptyList(),
      LocationFieldSelections.fieldSelections,
    ),
  )

  /**
   * The end-point fields apply only when __typename is BookingEndPoint.
   */
  val bookingEndPointFields = listOf(
    CompiledField(
      "__typename",
      NotNullType(StringType.type),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledFragment(
      "BookingEndPoint",
      listOf("BookingEndPoint"),
      emptyList(),
      ItineraryFieldSelections.topLevelFields,
    ),
  )

  /**
   * Declared last because it nests departureFields and the three __typename lists above. The last
   * argument of each entry holds its nested selections.
   */
  val bookingFields = listOf(
    CompiledField(
      "departureDateTime",
      NotNullType(DateTimeTypes.type),
      null,
      emptyList(),
      emptyList(),
      departureFields,
    ),
    CompiledField(
      "canUseAnyStartPoint",
      NotNullType(BooleanColumnType.type),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledField(
      "pickupLocationAvailable",
      BooleanColumnType.type,
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledField(
      "pickupLocationSelected",
      BooleanColumnType.type,
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledField(
      "productItinerary",
      ProductItinerarySchema.productItinerary,
      null,
      emptyList(),
      emptyList(),
      productItineraryFields,
    ),
    CompiledField(
      "startPoints",
      MiscUtils5.convertAndCheck(BookingStartPointType.type, "startPoints", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      bookingStartPointFields,
    ),
    CompiledField(
      "endPoints",
      MiscUtils5.convertAndCheck(BookingEndPointDefinitions.bookingEndPoint, "endPoints", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      bookingEndPointFields,
    ),
    CompiledField(
      "stashedStartPointRawText",
      StringType.type,
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )
}
