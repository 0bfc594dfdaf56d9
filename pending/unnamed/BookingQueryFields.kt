package unnamed

/**
 * Nested selection sets for the booking query. Each list is passed as the last argument of a
 * parent ResponseField, so inner lists must be declared above the lists that use them; object
 * properties initialize top-down, and a forward reference would read null.
 */
object BookingQueryFields {
      val zoneIdFields = listOf<ResponseField>(
    ResponseField(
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
      val dateTimeFields = listOf<ResponseField>(
    ResponseField(
      "departureDate",
      DateTypes.DATE_TYPE.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    ResponseField(
      "departureTime",
      TimeTypes.value,
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    ResponseField(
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
      val departureDateTimeFields = listOf<ResponseField>(
    ResponseField(
      "departureDateTime",
      DateTimeTypes.value.notNull(),
      null,
      emptyList(),
      emptyList(),
      dateTimeFields
    )
  )

      val nameFields = listOf<ResponseField>(
    ResponseField(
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
      val photoFields = listOf<Selection>(
    ResponseField(
      "__typename",
      StringType.value.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    InlineFragment(
      "Photo",
      listOf("Photo"),
      emptyList(),
      mediaSourceSelections
    )
  )

      val typeFields = listOf<ResponseField>(
    ResponseField(
      "type",
      TicketType.ticketType.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

      val ticketDetailsFields = listOf<ResponseField>(
    ResponseField(
      "defaultPhoto",
      PhotoFieldType.value.notNull(),
      null,
      emptyList(),
      emptyList(),
      photoFields
    ),
    ResponseField(
      "ticketDetails",
      ProductTicketDetailsType.value,
      null,
      emptyList(),
      emptyList(),
      typeFields
    )
  )

      val bookingItineraryFields = listOf<ResponseField>(
    ResponseField(
      "id",
      IdSchemaTypes.value.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

      val reviewFields = listOf<ResponseField>(
    ResponseField(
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
      val voucherInfoFields = listOf(ResponseField(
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
      val bookingFields = listOf<ResponseField>(
        ResponseField(
          "id",
          IdSchemaTypes.value.notNull(),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
        ),
        ResponseField(
          "status",
          BookingStatus.statusType.notNull(),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
        ),
        ResponseField(
          "travelInformation",
          BookingTravelInformationType.bookingTravelInformationType.notNull(),
          null,
          emptyList(),
          emptyList(),
          departureDateTimeFields
        ),
        ResponseField(
          "bookedProduct",
          BookedProductSchema.SCHEMA.notNull(),
          null,
          emptyList(),
          emptyList(),
          nameFields
        ),
        ResponseField(
          "product",
          PdpProductSelections.productType,
          null,
          emptyList(),
          emptyList(),
          ticketDetailsFields
        ),
        ResponseField(
          "bookingItinerary",
          BookingItineraryType.type.notNull(),
          null,
          emptyList(),
          emptyList(),
          bookingItineraryFields
        ),
        ResponseField(
          "review",
          ReviewType.value,
          null,
          emptyList(),
          emptyList(),
          reviewFields
        ),
        ResponseField(
          "requiresEmailRedemption",
          BooleanColumnType.value,
          null,
          emptyList(),
          emptyList(),
          emptyList()
        ),
        ResponseField(
          "voucherInfo",
          BookingVoucherInfoType.type,
          null,
          emptyList(),
          emptyList(),
          voucherInfoFields
        )
  )
}
