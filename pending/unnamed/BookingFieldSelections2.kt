package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Object properties initialize top to bottom, so each child selection list must be declared above
 * the list that uses it. Otherwise the parent would read a null.
 */
public object BookingFieldSelections2 {
  public val nameFields: List<CompiledSelection> = listOf(
    CompiledField(
        name = "name", 
        type = StringType.notNull()
    )
  )

  /**
   * __typename is selected next to the inline fragment so the response parser can tell whether the
   * Photo fragment applies.
   */
  public val photoFields: List<CompiledSelection> = listOf(
    CompiledField(
        name = "__typename", 
        type = StringType.notNull()
    ),
    CompiledInlineFragment(
        typeCondition = "Photo", 
        possibleTypes = listOf("Photo"),
        selections = MediaFieldSelections.mediaSourceSelections
    )
  )

  public val destinationImageFields: List<CompiledSelection> = listOf(
    CompiledField(
        name = "__typename", 
        type = StringType.notNull()
    ),
    CompiledInlineFragment(
        typeCondition = "DestinationImage", 
        possibleTypes = listOf("DestinationImage"),
        selections = DestinationImageSelections.selections
    )
  )

  /**
   * The image argument reads the destinationImageInput variable, so any operation using this
   * selection must declare that variable.
   */
  public val imageFields: List<CompiledSelection> = listOf(
    CompiledField(
        name = "image", 
        type = DestinationImageType.destinationImage,
        arguments = listOf(
          CompiledArgument(
              definition = DestinationFields2.ROUTE_FIELDS,
              value = Optional.Present(CompiledVariable("destinationImageInput"))
          )
        ),
        selections = destinationImageFields
    )
  )

  public val destinationFields: List<CompiledSelection> = listOf(
    CompiledField(
        name = "defaultPhoto", 
        type = PhotoFieldType.notNull(),
        selections = photoFields
    ),
    CompiledField(
        name = "primaryDestination", 
        type = DestinationFields2.DESTINATION,
        selections = imageFields
    )
  )

  public val zoneIdFields: List<CompiledSelection> = listOf(
    CompiledField(
        name = "zoneId", 
        type = StringType.notNull()
    )
  )

  /**
   * departureTime has no notNull, so it may be null while the other three departure fields are
   * required.
   */
  public val departureFields: List<CompiledSelection> = listOf(
    CompiledField(
        name = "productDateTime", 
        type = ProductDateTimeType.notNull()
    ),
    CompiledField(
        name = "productTimezone", 
        type = TimezoneConstants.TIMEZONE.notNull(),
        selections = zoneIdFields
    ),
    CompiledField(
        name = "departureDate", 
        type = DateTypes.DATE_TYPE.notNull()
    ),
    CompiledField(
        name = "departureTime", 
        type = TimeTypes
    )
  )

  public val departureDateTimeFields: List<CompiledSelection> = listOf(
    CompiledField(
        name = "departureDateTime", 
        type = DateTimeTypes.notNull(),
        selections = departureFields
    )
  )

  /**
   * Both name and code are nullable in the response.
   */
  public val codeNameFields: List<CompiledSelection> = listOf(
    CompiledField(
        name = "name", 
        type = StringType
    ),
    CompiledField(
        name = "code", 
        type = StringType
    )
  )

  public val bookingTicketFields: List<CompiledSelection> = listOf(
    CompiledField(
        name = "__typename", 
        type = StringType.notNull()
    ),
    CompiledInlineFragment(
        typeCondition = "BookingTicket", 
        possibleTypes = listOf("BookingTicket"),
        selections = TicketDetailsSelections.ticketFields
    )
  )

  public val bookingVoucherInfoFields: List<CompiledSelection> = listOf(
    CompiledField(
        name = "__typename", 
        type = StringType.notNull()
    ),
    CompiledInlineFragment(
        typeCondition = "BookingVoucherInfo", 
        possibleTypes = listOf("BookingVoucherInfo"),
        selections = BookingSelections5.voucherSelections
    )
  )

  /**
   * The id comes back under the key bookingReference, not id, so response parsing must read the
   * alias.
   */
  public val bookingFields: List<CompiledSelection> = listOf(
    CompiledField(
        name = "id", 
        type = IdSchemaTypes.notNull(),
        alias = "bookingReference"
    ),
    CompiledField(
        name = "bookedProduct", 
        type = BookedProductSchema.SCHEMA.notNull(),
        selections = nameFields
    ),
    CompiledField(
        name = "product", 
        type = PdpProductSelections.productType,
        selections = destinationFields
    ),
    CompiledField(
        name = "travelInformation", 
        type = BookingTravelInformationType.bookingTravelInformationType.notNull(),
        selections = departureDateTimeFields
    ),
    CompiledField(
        name = "tourGrade", 
        type = TourGradeType.notNull(),
        selections = codeNameFields
    ),
    CompiledField(
        name = "ticketPerTraveller", 
        type = BooleanColumnType.notNull()
    ),
    CompiledField(
        name = "tickets", 
        type = TicketsType.notNull().list().notNull(),
        selections = bookingTicketFields
    ),
    CompiledField(
        name = "voucherInfo", 
        type = BookingVoucherInfoType.type,
        selections = bookingVoucherInfoFields
    )
  )
}
