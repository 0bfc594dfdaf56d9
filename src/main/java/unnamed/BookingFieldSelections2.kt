/*
 * Describes, as Apollo compiled selection sets, which fields of a booking are requested and how
 * the response is shaped: reference, product name and photos, destination image, departure date
 * and time, tour grade, tickets and voucher info. Small leaf lists are built first and nested into
 * parent fields through selections(), ending in bookingFields, the root list for a booking. Kotlin
 * initialises an object's properties top to bottom, so every list must be declared above the lists
 * that nest it, because a forward reference would be read while still null. Polymorphic children
 * pair a __typename field with a CompiledFragment, so the fragment's selections apply only when
 * the returned type matches its typeCondition.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object BookingFieldSelections2 {
  /**
   * Only the required product name; used as bookedProduct's selection.
   */
  public val nameFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "name", 
        type = GraphQLString.type.notNull()
    ).build(
    )
  )

  /**
   * __typename is requested next to the fragment so the response can be matched against
   * typeCondition Photo; the Photo fields come from MediaFieldSelections.mediaSourceSelections.
   */
  public val photoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
    ).build(
    ),
    CompiledFragment.Builder(
        typeCondition = "Photo", 
        possibleTypes = listOf("Photo"),
    ).selections(
        selections = MediaFieldSelections.mediaSourceSelections
    ).build(
    )
  )

  public val destinationImageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
    ).build(
    ),
    CompiledFragment.Builder(
        typeCondition = "DestinationImage", 
        possibleTypes = listOf("DestinationImage"),
    ).selections(
        selections = DestinationImageSelections.selections
    ).build(
    )
  )

  /**
   * image takes one argument named by DestinationFields2.ROUTE_FIELDS whose value is the operation
   * variable destinationImageInput, so any operation using these selections must declare that
   * variable. Its type is not wrapped in notNull, so image may come back null.
   */
  public val imageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "image", 
        type = DestinationImageType.destinationImage,
    ).arguments(
        arguments = listOf(
          CompiledArgument.Builder(DestinationFields2.ROUTE_FIELDS).value(CompiledVariable("destinationImageInput")).build()
        ),
    ).selections(
        selections = destinationImageFields
    ).build(
    )
  )

  /**
   * Both belong to product: defaultPhoto is required, while primaryDestination is nullable and is
   * the only one carrying the image lookup.
   */
  public val destinationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "defaultPhoto", 
        type = PhotoFieldType.type.notNull(),
    ).selections(
        selections = photoFields
    ).build(
    ),
    CompiledField.Builder(
        name = "primaryDestination", 
        type = DestinationFields2.DESTINATION,
    ).selections(
        selections = imageFields
    ).build(
    )
  )

  public val zoneIdFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "zoneId", 
        type = GraphQLString.type.notNull()
    ).build(
    )
  )

  /**
   * productDateTime, productTimezone and departureDate are non-null, while departureTime is
   * nullable, so a departure may carry a date with no time.
   */
  public val departureFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "productDateTime", 
        type = ProductDateTimeType.notNull()
    ).build(
    ),
    CompiledField.Builder(
        name = "productTimezone", 
        type = TimezoneConstants.TIMEZONE.notNull(),
    ).selections(
        selections = zoneIdFields
    ).build(
    ),
    CompiledField.Builder(
        name = "departureDate", 
        type = DateTypes.DATE_TYPE.notNull()
    ).build(
    ),
    CompiledField.Builder(
        name = "departureTime", 
        type = TimeTypes.type
    ).build(
    )
  )

  public val departureDateTimeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "departureDateTime", 
        type = DateTimeTypes.notNull(),
    ).selections(
        selections = departureFields
    ).build(
    )
  )

  public val codeNameFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "name", 
        type = GraphQLString.type
    ).build(
    ),
    CompiledField.Builder(
        name = "code", 
        type = GraphQLString.type
    ).build(
    )
  )

  public val bookingTicketFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
    ).build(
    ),
    CompiledFragment.Builder(
        typeCondition = "BookingTicket", 
        possibleTypes = listOf("BookingTicket"),
    ).selections(
        selections = TicketDetailsSelections.ticketFields
    ).build(
    )
  )

  public val bookingVoucherInfoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
    ).build(
    ),
    CompiledFragment.Builder(
        typeCondition = "BookingVoucherInfo", 
        possibleTypes = listOf("BookingVoucherInfo"),
    ).selections(
        selections = BookingSelections5.voucherSelections
    ).build(
    )
  )

  /**
   * Root selection for a booking. id is aliased, so the response key is bookingReference and
   * parsing must look for that name, not id. tickets is a non-null list of non-null entries: an
   * empty list is allowed, a null entry is not. product and voucherInfo are the only nullable
   * fields at this level.
   */
  public val bookingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id", 
        type = IdSchemaTypes.notNull(),
    ).alias(
        alias = "bookingReference"
    ).build(
    ),
    CompiledField.Builder(
        name = "bookedProduct", 
        type = BookedProductSchema.SCHEMA.notNull(),
    ).selections(
        selections = nameFields
    ).build(
    ),
    CompiledField.Builder(
        name = "product", 
        type = PdpProductSelections.productType,
    ).selections(
        selections = destinationFields
    ).build(
    ),
    CompiledField.Builder(
        name = "travelInformation", 
        type = BookingTravelInformationType.bookingTravelInformationType.notNull(),
    ).selections(
        selections = departureDateTimeFields
    ).build(
    ),
    CompiledField.Builder(
        name = "tourGrade", 
        type = TourGradeType.notNull(),
    ).selections(
        selections = codeNameFields
    ).build(
    ),
    CompiledField.Builder(
        name = "ticketPerTraveller", 
        type = GraphQLBoolean.type.notNull()
    ).build(
    ),
    CompiledField.Builder(
        name = "tickets", 
        type = TicketsType.notNull().list().notNull(),
    ).selections(
        selections = bookingTicketFields
    ).build(
    ),
    CompiledField.Builder(
        name = "voucherInfo", 
        type = BookingVoucherInfoType.type,
    ).selections(
        selections = bookingVoucherInfoFields
    ).build(
    )
  )
}
