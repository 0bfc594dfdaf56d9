package unnamed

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
                MiscUtils2.buildTypeInfo2(StringType.a, "zoneId", "name", "type"),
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
            MiscUtils2.buildTypeInfo2(DateTypes.DATE_TYPE, "departureDate", "name", "type"),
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
            MiscUtils2.buildNestedTypeInfo(TimezoneConstants.TIMEZONE, "productTimezone", "name", "type"),
            null, emptyList(),
            PayloadUtils.emptyListChecked("selections", zoneIdSelections),
            zoneIdSelections
        )
    )

    /**
     * Wraps departureSelections, so date, time and zone are requested under departureDateTime.
     */
    val departureDateTimeSelections: List<mc4> = listOf(
        mc4(
            "departureDateTime",
            MiscUtils2.buildNestedTypeInfo(DateTimeTypes.a, "departureDateTime", "name", "type"),
            null, emptyList(),
            PayloadUtils.emptyListChecked("selections", departureSelections),
            departureSelections
        )
    )

    val textSelections: List<mc4> =
        listOf(
            mc4(
                "text",
                StringType.a,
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
            MiscUtils2.buildTypeInfo2(StringType.a, "__typename", "name", "type"),
            null, emptyList(), emptyList(), emptyList()
        ),
        oc4(
            "Photo",
            PayloadUtils.singletonListOf("Photo", "Photo", "typeCondition", "possibleTypes"),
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
            "title", MiscUtils2.buildNestedTypeInfo(TextValueDefaults.textValueType, "title", "name", "type"), null, emptyList(),
            PayloadUtils.emptyListChecked("selections", textSelections),
            textSelections
        ),
        mc4(
            "defaultPhoto", MiscUtils2.buildNestedTypeInfo(PhotoFieldType.a, "defaultPhoto", "name", "type"), null, emptyList(),
            PayloadUtils.emptyListChecked("selections", defaultPhotoSelections),
            defaultPhotoSelections
        ),
        mc4(
            "ticketDetails", ProductTicketDetailsType.type, null,
            MiscUtils2.emptyFieldList(ProductTicketDetailsType.type, "ticketDetails", "name", "type"),
            PayloadUtils.emptyListChecked("selections", ticketDetailsSelections),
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
                MiscUtils2.buildTypeInfo2(BookingEventRequest2.a, "id", "name", "type"),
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
            MiscUtils2.buildTypeInfo2(BookingEventRequest2.a, "id", "name", "type"),
            null, emptyList(), emptyList(), emptyList()
        ),
        mc4(
            "status",
            qc4.b(BookingStatus2.c),
            null, emptyList(), emptyList(), emptyList()
        ),
        mc4(
            "travelInformation", MiscUtils2.buildNestedTypeInfo(BookingTravelInformationType.a, "travelInformation", "name", "type"),
            null, emptyList(),
            PayloadUtils.emptyListChecked("selections", departureDateTimeSelections),
            departureDateTimeSelections
        ),
        mc4(
            "product",
            PdpProductSelections.productType,
            null,
            MiscUtils2.emptyFieldList(PdpProductSelections.productType, "product", "name", "type"),
            PayloadUtils.emptyListChecked("selections", productSelections),
            productSelections
        ),
        mc4(
            "bookingItinerary", MiscUtils2.buildNestedTypeInfo(BookingItineraryType.type, "bookingItinerary", "name", "type"),
            null, emptyList(),
            PayloadUtils.emptyListChecked("selections", bookingItinerarySelections),
            bookingItinerarySelections
        ),
        mc4(
            "requiresEmailRedemption", BooleanColumnType.a,
            null,
            emptyList(),
            emptyList(), emptyList()
        )
    )
}
