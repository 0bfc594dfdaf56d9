/*
 * Describes, as Apollo compiled selections, the tree of fields a booking query asks for, from the
 * booking's own scalars down to travel dates, product photo and ticket type. Each list is built
 * once, when the object is first used, and then serves as the selections of a parent field, with
 * bookingFields as the outermost list. Property initialisers run in textual order, so every list
 * is declared above any list that uses it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object BookingQueryFields {
      /**
       * Leaf selection under productTimezone: a single non-null string field.
       */
      val zoneIdFields = listOf<CompiledField>(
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
      emptyList()
    ).build(
    )
  )

      /**
       * Selections of departureDateTime: departureDate and productTimezone are non-null,
       * departureTime has no notNull and may be absent, and productTimezone is an object expanded
       * through zoneIdFields.
       */
      val dateTimeFields = listOf<CompiledField>(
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
      emptyList()
    ).build(
    ),
    CompiledField.Builder(
      "departureTime",
      TimeTypes.value,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList()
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
      zoneIdFields
    ).build(
    )
  )

      /**
       * Wraps the date and time fields in one non-null departureDateTime object, which
       * travelInformation selects.
       */
      val departureDateTimeFields = listOf<CompiledField>(
    CompiledField.Builder(
      "departureDateTime",
      DateTimeTypes.value.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      dateTimeFields
    ).build(
    )
  )

      /**
       * Only the product's non-null name is selected from bookedProduct.
       */
      val nameFields = listOf<CompiledField>(
    CompiledField.Builder(
      "name",
      GraphQLString.type.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList()
    ).build(
    )
  )

      /**
       * Typed as CompiledSelection because it mixes a plain field with a fragment; the __typename
       * value lets the response parser tell whether the object is a Photo, and only then are the
       * fragment's selections applied.
       */
      val photoFields = listOf<CompiledSelection>(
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
      emptyList()
    ).build(
    ),
    CompiledFragment.Builder(
      "Photo",
      listOf("Photo"),
    ).condition(
      emptyList(),
    ).selections(
      mediaSourceSelections
    ).build(
    )
  )

      /**
       * Selects only the non-null ticket type from ticketDetails.
       */
      val typeFields = listOf<CompiledField>(
    CompiledField.Builder(
      "type",
      TicketType.ticketType.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList()
    ).build(
    )
  )

      /**
       * Selections of product: a non-null defaultPhoto resolved through photoFields and a nullable
       * ticketDetails holding the type.
       */
      val ticketDetailsFields = listOf<CompiledField>(
    CompiledField.Builder(
      "defaultPhoto",
      PhotoFieldType.type.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      photoFields
    ).build(
    ),
    CompiledField.Builder(
      "ticketDetails",
      ProductTicketDetailsType.value,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      typeFields
    ).build(
    )
  )

      /**
       * The itinerary contributes only its non-null ID.
       */
      val bookingItineraryFields = listOf<CompiledField>(
    CompiledField.Builder(
      "id",
      GraphQLID.type.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList()
    ).build(
    )
  )

      /**
       * Only the non-null review-submitted flag is read from the nullable review object.
       */
      val reviewFields = listOf<CompiledField>(
    CompiledField.Builder(
      "hasSubmittedReview",
      GraphQLBoolean.type.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList()
    ).build(
    )
  )

      /**
       * Element type is inferred here as CompiledField, matching the explicitly typed lists.
       */
      val voucherInfoFields = listOf(CompiledField.Builder(
    "voucherType",
    TicketType.ticketType.notNull(),
      ).alias(
    null,
      ).condition(
    emptyList(),
      ).arguments(
    emptyList(),
      ).selections(
    emptyList(),
      ).build(
      ))

      /**
       * Root selection set of a booking: product, review, requiresEmailRedemption and voucherInfo
       * have no notNull and may come back null, while the other fields are non-null.
       */
      val bookingFields = listOf<CompiledField>(
        CompiledField.Builder(
          "id",
          GraphQLID.type.notNull(),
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
          "status",
          BookingStatus.statusType.notNull(),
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
          "travelInformation",
          BookingTravelInformationType.bookingTravelInformationType.notNull(),
        ).alias(
          null,
        ).condition(
          emptyList(),
        ).arguments(
          emptyList(),
        ).selections(
          departureDateTimeFields
        ).build(
        ),
        CompiledField.Builder(
          "bookedProduct",
          BookedProductSchema.SCHEMA.notNull(),
        ).alias(
          null,
        ).condition(
          emptyList(),
        ).arguments(
          emptyList(),
        ).selections(
          nameFields
        ).build(
        ),
        CompiledField.Builder(
          "product",
          PdpProductSelections.productType,
        ).alias(
          null,
        ).condition(
          emptyList(),
        ).arguments(
          emptyList(),
        ).selections(
          ticketDetailsFields
        ).build(
        ),
        CompiledField.Builder(
          "bookingItinerary",
          BookingItineraryType.type.notNull(),
        ).alias(
          null,
        ).condition(
          emptyList(),
        ).arguments(
          emptyList(),
        ).selections(
          bookingItineraryFields
        ).build(
        ),
        CompiledField.Builder(
          "review",
          ReviewType.value,
        ).alias(
          null,
        ).condition(
          emptyList(),
        ).arguments(
          emptyList(),
        ).selections(
          reviewFields
        ).build(
        ),
        CompiledField.Builder(
          "requiresEmailRedemption",
          GraphQLBoolean.type,
        ).alias(
          null,
        ).condition(
          emptyList(),
        ).arguments(
          emptyList(),
        ).selections(
          emptyList()
        ).build(
        ),
        CompiledField.Builder(
          "voucherInfo",
          BookingVoucherInfoType.type,
        ).alias(
          null,
        ).condition(
          emptyList(),
        ).arguments(
          emptyList(),
        ).selections(
          voucherInfoFields
        ).build(
        )
  )
}
