package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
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
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * __typename is selected next to the inline fragment so the response parser can tell whether the
   * Photo fragment applies.
   */
  public val photoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Photo", listOf("Photo")).selections(MediaFieldSelections.mediaSourceSelections).build()
  )

  public val destinationImageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("DestinationImage", listOf("DestinationImage")).selections(DestinationImageSelections.selections).build()
  )

  /**
   * The image argument reads the destinationImageInput variable, so any operation using this
   * selection must declare that variable.
   */
  public val imageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("image", DestinationImageType.destinationImage).arguments(listOf(
          CompiledArgument.Builder(DestinationFields2.ROUTE_FIELDS).value(CompiledVariable("destinationImageInput")).build()
        )).selections(destinationImageFields).build()
  )

  public val destinationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("defaultPhoto", PhotoFieldType.notNull()).selections(photoFields).build(),
    CompiledField.Builder("primaryDestination", DestinationFields2.DESTINATION).selections(imageFields).build()
  )

  public val zoneIdFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("zoneId", GraphQLString.type.notNull()).build()
  )

  /**
   * departureTime has no notNull, so it may be null while the other three departure fields are
   * required.
   */
  public val departureFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("productDateTime", ProductDateTimeType.notNull()).build(),
    CompiledField.Builder("productTimezone", TimezoneConstants.TIMEZONE.notNull()).selections(zoneIdFields).build(),
    CompiledField.Builder("departureDate", DateTypes.DATE_TYPE.notNull()).build(),
    CompiledField.Builder("departureTime", TimeTypes).build()
  )

  public val departureDateTimeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("departureDateTime", DateTimeTypes.notNull()).selections(departureFields).build()
  )

  /**
   * Both name and code are nullable in the response.
   */
  public val codeNameFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("code", GraphQLString.type).build()
  )

  public val bookingTicketFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BookingTicket", listOf("BookingTicket")).selections(TicketDetailsSelections.ticketFields).build()
  )

  public val bookingVoucherInfoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BookingVoucherInfo", listOf("BookingVoucherInfo")).selections(BookingSelections5.voucherSelections).build()
  )

  /**
   * The id comes back under the key bookingReference, not id, so response parsing must read the
   * alias.
   */
  public val bookingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdSchemaTypes.notNull()).alias("bookingReference").build(),
    CompiledField.Builder("bookedProduct", BookedProductSchema.SCHEMA.notNull()).selections(nameFields).build(),
    CompiledField.Builder("product", PdpProductSelections.productType).selections(destinationFields).build(),
    CompiledField.Builder("travelInformation", BookingTravelInformationType.bookingTravelInformationType.notNull()).selections(departureDateTimeFields).build(),
    CompiledField.Builder("tourGrade", TourGradeType.notNull()).selections(codeNameFields).build(),
    CompiledField.Builder("ticketPerTraveller", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("tickets", TicketsType.notNull().list().notNull()).selections(bookingTicketFields).build(),
    CompiledField.Builder("voucherInfo", BookingVoucherInfoType.type).selections(bookingVoucherInfoFields).build()
  )
}
