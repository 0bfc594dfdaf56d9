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
    CompiledField(
      "zoneId",
      StringType.value.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

      /**
       * departureTime is the only field here without notNull(), so it may be absent.
       * productTimezone selects its zoneId sub-field.
       */
      val dateTimeFields = listOf<CompiledField>(
    CompiledField(
      "departureDate",
      DateTypes.DATE_TYPE.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledField(
      "departureTime",
      TimeTypes.value,
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledField(
      "productTimezone",
      TimezoneConstants.TIMEZONE.notNull(),
      null,
      emptyList(),
      emptyList(),
      zoneIdFields
    )
  )

      /**
       * departureDateTime is non-null and carries date, time and timezone as sub-fields.
       */
      val departureDateTimeFields = listOf<CompiledField>(
    CompiledField(
      "departureDateTime",
      DateTimeTypes.value.notNull(),
      null,
      emptyList(),
      emptyList(),
      dateTimeFields
    )
  )

      val nameFields = listOf<CompiledField>(
    CompiledField(
      "name",
      StringType.value.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

      /**
       * Typed as Selection because it mixes a plain field with an inline fragment. __typename lets
       * a response object be matched to the "Photo" type condition.
       */
      val photoFields = listOf<CompiledSelection>(
    CompiledField(
      "__typename",
      StringType.value.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledFragment(
      "Photo",
      listOf("Photo"),
      emptyList(),
      mediaSourceSelections
    )
  )

      val typeFields = listOf<CompiledField>(
    CompiledField(
      "type",
      TicketType.ticketType.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

      val ticketDetailsFields = listOf<CompiledField>(
    CompiledField(
      "defaultPhoto",
      PhotoFieldType.value.notNull(),
      null,
      emptyList(),
      emptyList(),
      photoFields
    ),
    CompiledField(
      "ticketDetails",
      ProductTicketDetailsType.value,
      null,
      emptyList(),
      emptyList(),
      typeFields
    )
  )

      val bookingItineraryFields = listOf<CompiledField>(
    CompiledField(
      "id",
      IdSchemaTypes.value.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

      val reviewFields = listOf<CompiledField>(
    CompiledField(
      "hasSubmittedReview",
      BooleanColumnType.value.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

      /**
       * Reuses the same ticket type as typeFields, under the name voucherType.
       */
      val voucherInfoFields = listOf(CompiledField(
    "voucherType",
    TicketType.ticketType.notNull(),
    null,
    emptyList(),
    emptyList(),
    emptyList(),
  ))

      /**
       * Top-level booking selection. product, review, requiresEmailRedemption and voucherInfo lack
       * notNull(), so readers must allow them to be null.
       */
      val bookingFields = listOf<CompiledField>(
        CompiledField(
          "id",
          IdSchemaTypes.value.notNull(),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
        ),
        CompiledField(
          "status",
          BookingStatus.statusType.notNull(),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
        ),
        CompiledField(
          "travelInformation",
          BookingTravelInformationType.bookingTravelInformationType.notNull(),
          null,
          emptyList(),
          emptyList(),
          departureDateTimeFields
        ),
        CompiledField(
          "bookedProduct",
          BookedProductSchema.SCHEMA.notNull(),
          null,
          emptyList(),
          emptyList(),
          nameFields
        ),
        CompiledField(
          "product",
          PdpProductSelections.productType,
          null,
          emptyList(),
          emptyList(),
          ticketDetailsFields
        ),
        CompiledField(
          "bookingItinerary",
          BookingItineraryType.type.notNull(),
          null,
          emptyList(),
          emptyList(),
          bookingItineraryFields
        ),
        CompiledField(
          "review",
          ReviewType.value,
          null,
          emptyList(),
          emptyList(),
          reviewFields
        ),
        CompiledField(
          "requiresEmailRedemption",
          BooleanColumnType.value,
          null,
          emptyList(),
          emptyList(),
          emptyList()
        ),
        CompiledField(
          "voucherInfo",
          BookingVoucherInfoType.type,
          null,
          emptyList(),
          emptyList(),
          voucherInfoFields
        )
  )
}
