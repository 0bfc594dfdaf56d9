package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Nested selection sets for the booking query. Each list is passed as the last argument of a
 * parent ResponseField, so inner lists must be declared above the lists that use them; object
 * properties initialize top-down, and a forward reference would read null.
 */
object BookingQueryFields {
      val zoneIdFields = listOf<CompiledField>(
    CompiledField.Builder("zoneId", GraphQLString.type.notNull()).build()
  )

      /**
       * departureTime is the only field here without notNull(), so it may be absent.
       * productTimezone selects its zoneId sub-field.
       */
      val dateTimeFields = listOf<CompiledField>(
    CompiledField.Builder("departureDate", DateTypes.DATE_TYPE.notNull()).build(),
    CompiledField.Builder("departureTime", TimeTypes.value).build(),
    CompiledField.Builder("productTimezone", TimezoneConstants.TIMEZONE.notNull()).selections(zoneIdFields).build()
  )

      /**
       * departureDateTime is non-null and carries date, time and timezone as sub-fields.
       */
      val departureDateTimeFields = listOf<CompiledField>(
    CompiledField.Builder("departureDateTime", DateTimeTypes.value.notNull()).selections(dateTimeFields).build()
  )

      val nameFields = listOf<CompiledField>(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

      /**
       * Typed as Selection because it mixes a plain field with an inline fragment. __typename lets
       * a response object be matched to the "Photo" type condition.
       */
      val photoFields = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Photo", listOf("Photo")).selections(mediaSourceSelections).build()
  )

      val typeFields = listOf<CompiledField>(
    CompiledField.Builder("type", TicketType.ticketType.notNull()).build()
  )

      val ticketDetailsFields = listOf<CompiledField>(
    CompiledField.Builder("defaultPhoto", PhotoFieldType.value.notNull()).selections(photoFields).build(),
    CompiledField.Builder("ticketDetails", ProductTicketDetailsType.value).selections(typeFields).build()
  )

      val bookingItineraryFields = listOf<CompiledField>(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

      val reviewFields = listOf<CompiledField>(
    CompiledField.Builder("hasSubmittedReview", GraphQLBoolean.type.notNull()).build()
  )

      /**
       * Reuses the same ticket type as typeFields, under the name voucherType.
       */
      val voucherInfoFields = listOf(CompiledField.Builder("voucherType", TicketType.ticketType.notNull()).build())

      /**
       * Top-level booking selection. product, review, requiresEmailRedemption and voucherInfo lack
       * notNull(), so readers must allow them to be null.
       */
      val bookingFields = listOf<CompiledField>(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("status", BookingStatus.statusType.notNull()).build(),
        CompiledField.Builder("travelInformation", BookingTravelInformationType.bookingTravelInformationType.notNull()).selections(departureDateTimeFields).build(),
        CompiledField.Builder("bookedProduct", BookedProductSchema.SCHEMA.notNull()).selections(nameFields).build(),
        CompiledField.Builder("product", PdpProductSelections.productType).selections(ticketDetailsFields).build(),
        CompiledField.Builder("bookingItinerary", BookingItineraryType.type.notNull()).selections(bookingItineraryFields).build(),
        CompiledField.Builder("review", ReviewType.value).selections(reviewFields).build(),
        CompiledField.Builder("requiresEmailRedemption", GraphQLBoolean.type).build(),
        CompiledField.Builder("voucherInfo", BookingVoucherInfoType.type).selections(voucherInfoFields).build()
  )
}
