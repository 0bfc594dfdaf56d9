package unnamed

import com.apollographql.apollo.api.notNull

// Compiled GraphQL field selections
object CtaSelections {

    /**
     * Object properties initialize in declaration order, so each child list must sit above the
     * list that embeds it, or a null list gets passed.
     */
    val zoneIdSelections: List<mc4> =
        listOf(
            mc4(
                "zoneId",
                GraphQLString.type.notNull(),
                null, emptyList(), emptyList(), emptyList()
            )
        )

    /**
     * Nested fields pass their child list twice: once through emptyListChecked labelled
     * "selections", once directly.
     */
    val departureSelections: List<mc4> = listOf(
        mc4(
            "departureDate",
            DateTypes.DATE_TYPE.notNull(),
            null, emptyList(), emptyList(), emptyList()
        ),
        mc4(
            "departureTime",
            TimeTypes.a,
            null,
            emptyList(),
            emptyList(), emptyList()
        ),
        mc4(
            "productTimezone",
            TimezoneConstants.TIMEZONE.notNull(),
            null, emptyList(),
            emptyList(),
            zoneIdSelections
        )
    )

    /**
     * Wraps departureSelections, so date, time and zone are requested under departureDateTime.
     */
    val departureDateTimeSelections: List<mc4> = listOf(
        mc4(
            "departureDateTime",
            DateTimeTypes.a.notNull(),
            null, emptyList(),
            emptyList(),
            departureSelections
        )
    )

    val textSelections: List<mc4> =
        listOf(
            mc4(
                "text",
                GraphQLString.type,
                null,
                emptyList(),
                emptyList(), emptyList()
            )
        )

    /**
     * Combines the plain __typename field with an oc4 entry limited to "Photo", so the list is
     * typed as yc4.
     */
    val defaultPhotoSelections: List<yc4> = listOf(
        mc4(
            "__typename",
            GraphQLString.type.notNull(),
            null, emptyList(), emptyList(), emptyList()
        ),
        oc4(
            "Photo",
            listOf("Photo"),
            emptyList(),
            MediaFieldSelections.mediaSourceSelections
        )
    )

    /**
     * Must stay above productSelections, which embeds it for the ticketDetails field.
     */
    val ticketDetailsSelections: List<mc4> =
        listOf(
            mc4(
                "type",
                qc4.b(CriterionSpec2.c),
                null, emptyList(), emptyList(), emptyList()
            )
        )

    val productSelections: List<mc4> = listOf(
        mc4(
            "title", TextValueDefaults.textValueType.notNull(), null, emptyList(),
            emptyList(),
            textSelections
        ),
        mc4(
            "defaultPhoto", PhotoFieldType.a.notNull(), null, emptyList(),
            emptyList(),
            defaultPhotoSelections
        ),
        mc4(
            "ticketDetails", ProductTicketDetailsType.type, null,
            emptyList(),
            emptyList(),
            ticketDetailsSelections
        )
    )

    /**
     * Repeats the id field of bookingItineraryFields and serves only the nested bookingItinerary
     * field.
     */
    val bookingItinerarySelections: List<mc4> =
        listOf(
            mc4(
                "id",
                BookingEventRequest2.a.notNull(),
                null, emptyList(), emptyList(), emptyList()
            )
        )

    /**
     * Depends on departureDateTimeSelections, productSelections and bookingItinerarySelections,
     * all declared above it.
     */
    val bookingItineraryFields: List<mc4> = listOf(
        mc4(
            "id",
            BookingEventRequest2.a.notNull(),
            null, emptyList(), emptyList(), emptyList()
        ),
        mc4(
            "status",
            qc4.b(BookingStatus2.c),
            null, emptyList(), emptyList(), emptyList()
        ),
        mc4(
            "travelInformation", BookingTravelInformationType.a.notNull(),
            null, emptyList(),
            emptyList(),
            departureDateTimeSelections
        ),
        mc4(
            "product",
            PdpProductSelections.productType,
            null,
            emptyList(),
            emptyList(),
            productSelections
        ),
        mc4(
            "bookingItinerary", BookingItineraryType.type.notNull(),
            null, emptyList(),
            emptyList(),
            bookingItinerarySelections
        ),
        mc4(
            "requiresEmailRedemption", GraphQLBoolean.type,
            null,
            emptyList(),
            emptyList(), emptyList()
        )
    )
}
