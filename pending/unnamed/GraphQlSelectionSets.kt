package unnamed

import com.apollographql.apollo.api.CompiledSelection

/**
 * Selection trees for one query. Object properties initialise top to bottom, so every list must
 * stay below the lists it references. A list moved above one of its dependencies would be read as
 * null while the object initialises.
 */
object GraphQlSelectionSets {

    @JvmField
    val itinerarySelections: List<CompiledSelection> =
        listOf(
            FieldSelection(
                "id",
                MiscUtils2.notNullType(IdSchemaTypes.type, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

    @JvmField
    val bookedProductSelections: List<CompiledSelection> =
        listOf(
            FieldSelection(
                "name",
                MiscUtils2.notNullType(StringType.type, "name", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

    /**
     * __typename is selected next to the type-conditioned fragment so a response object can be
     * matched against the condition. The fragment's fields apply only when that type is Photo.
     */
    @JvmField
    val photoFragments: List<CompiledSelection> =
        listOf(
            FieldSelection(
                "__typename",
                MiscUtils2.notNullType(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            FragmentSelection(
                "Photo",
                PayloadUtils.possibleTypes("Photo", "Photo", "typeCondition", "possibleTypes"),
                emptyList(),
                MediaFieldSelections.mediaSourceSelections
            )
        )

    /**
     * Same pattern as photoFragments, applied to DestinationImage.
     */
    @JvmField
    val destinationImageFragments: List<CompiledSelection> =
        listOf(
            FieldSelection(
                "__typename",
                MiscUtils2.notNullType(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            FragmentSelection(
                "DestinationImage",
                PayloadUtils.possibleTypes("DestinationImage", "DestinationImage", "typeCondition", "possibleTypes"),
                emptyList(),
                DestinationImageFields.selections
            )
        )

    /**
     * image takes its argument from the query variable destinationImageInput, which the operation
     * has to declare. destinationImageFragments is passed both with the argument and as the
     * field's selections.
     */
    @JvmField
    val imageSelections: List<CompiledSelection> =
        listOf(
            FieldSelection(
                "image",
                DestinationImageType.destinationImage,
                null,
                FieldConditions.conditionsFor(DestinationImageType.destinationImage, "image", "name", "type"),
                PayloadUtils.argumentsOf(
                    DestinationFields2.IMAGE_ARGUMENT,
                    ArgumentValue(
                        MiscUtils2.variableValue(DestinationFields2.IMAGE_ARGUMENT, "definition", "destinationImageInput")
                    ),
                    "arguments",
                    destinationImageFragments,
                    "selections"
                ),
                destinationImageFragments
            )
        )

    /**
     * Fields not wrapped by a notNull helper get their fourth argument from the type. Wrapped ones
     * pass an empty list, except bookedItem, which uses noConditions().
     */
    @JvmField
    val productSelections: List<CompiledSelection> = listOf(
        FieldSelection(
            "defaultPhoto",
            MiscUtils2.notNullObjectType(PhotoSchema.type, "defaultPhoto", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.noArguments("selections", photoFragments),
            photoFragments
        ),
        FieldSelection(
            "primaryDestination",
            DestinationFields2.DESTINATION,
            null,
            MiscUtils2.objectConditions(DestinationFields2.DESTINATION, "primaryDestination", "name", "type"),
            PayloadUtils.noArguments("selections", imageSelections),
            imageSelections
        )
    )

    @JvmField
    val zoneIdSelections: List<CompiledSelection> =
        listOf(
            FieldSelection(
                "zoneId",
                MiscUtils2.notNullType(StringType.type, "zoneId", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

    /**
     * departureTime is the only field here not wrapped as non-null, so it alone takes type-derived
     * conditions.
     */
    @JvmField
    val productTimeSelections: List<CompiledSelection> =
        listOf(
            FieldSelection(
                "productDateTime",
                MiscUtils2.notNullType(DateTimeScalarType.type, "productDateTime", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            FieldSelection(
                "productTimezone",
                MiscUtils2.notNullObjectType(TimezoneConstants.TIMEZONE, "productTimezone", "name", "type"),
                null,
                emptyList(),
                PayloadUtils.noArguments("selections", zoneIdSelections),
                zoneIdSelections
            ),
            FieldSelection(
                "departureDate",
                MiscUtils2.notNullType(DateTypes.DATE_TYPE, "departureDate", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            FieldSelection(
                "departureTime",
                TimeTypes.TIME_TYPE,
                null,
                ScalarFieldConditions.conditionsFor(TimeTypes.TIME_TYPE, "departureTime", "name", "type"),
                emptyList(),
                emptyList()
            )
        )


    @JvmField
    val departureDateTimeSelections: List<CompiledSelection> =
        listOf(
            FieldSelection(
                "departureDateTime",
                MiscUtils2.notNullObjectType(DateTimeTypes.DATE_TIME_TYPE, "departureDateTime", "name", "type"),
                null,
                emptyList(),
                PayloadUtils.noArguments("selections", productTimeSelections),
                productTimeSelections
            )
        )



    /**
     * Both name and code are unwrapped here, unlike the name in bookedProductSelections.
     */
    @JvmField
    val tourGradeSelections: List<CompiledSelection> =
        listOf(
            FieldSelection(
                "name",
                StringType.type,
                null,
                ScalarFieldConditions.conditionsFor(StringType.type, "name", "name", "type"),
                emptyList(),
                emptyList()
            ),
            FieldSelection(
                "code",
                StringType.type,
                null,
                ScalarFieldConditions.conditionsFor(StringType.type, "code", "name", "type"),
                emptyList(),
                emptyList()
            )
        )

    /**
     * Same __typename-plus-fragment pattern; the fragment applies only to BookingTicket.
     */
    @JvmField
    val bookingTicketFragments: List<CompiledSelection> =
        listOf(
            FieldSelection(
                "__typename",
                MiscUtils2.notNullType(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            FragmentSelection(
                "BookingTicket",
                PayloadUtils.possibleTypes("BookingTicket", "BookingTicket", "typeCondition", "possibleTypes"),
                emptyList(),
                TicketDetailsSelections.ticketFields
            )
        )

    /**
     * Same pattern again; the fragment applies only to BookingVoucherInfo.
     */
    @JvmField
    val bookingVoucherInfoFragments: List<CompiledSelection> =
        listOf(
            FieldSelection(
                "__typename",
                MiscUtils2.notNullType(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            FragmentSelection(
                "BookingVoucherInfo",
                PayloadUtils.possibleTypes("BookingVoucherInfo", "BookingVoucherInfo", "typeCondition", "possibleTypes"),
                emptyList(),
                BookingSelections5.voucherSelections
            )
        )

    /**
     * The id field alone passes a third argument, "bookingReference"; every other FieldSelection
     * in this object passes null there. All nested lists used here are declared above, as the
     * initialisation order requires.
     */
    @JvmField
    val bookingFields: List<CompiledSelection> = listOf(
        FieldSelection(
            "id",
            MiscUtils2.notNullType(IdSchemaTypes.type, "id", "name", "type"),
            "bookingReference",
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "bookingItinerary",
            MiscUtils2.notNullObjectType(BookingItineraryType.type, "bookingItinerary", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.noArguments("selections", itinerarySelections),
            itinerarySelections
        ),
        FieldSelection(
            "bookedProduct",
            MiscUtils2.notNullObjectType(BookedProductSchema.SCHEMA, "bookedProduct", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.noArguments("selections", bookedProductSelections),
            bookedProductSelections
        ),
        FieldSelection(
            "product",
            PdpProductSelections.productType,
            null,
            MiscUtils2.objectConditions(PdpProductSelections.productType, "product", "name", "type"),
            PayloadUtils.noArguments("selections", productSelections),
            productSelections
        ),
        FieldSelection(
            "travelInformation",
            MiscUtils2.notNullObjectType(
                BookingTravelInformationType.bookingTravelInformationType,
                "travelInformation",
                "name",
                "type"
            ),
            null,
            emptyList(),
            PayloadUtils.noArguments("selections", departureDateTimeSelections),
            departureDateTimeSelections
        ),
        FieldSelection(
            "tourGrade",
            MiscUtils2.notNullObjectType(TourGradeType.type, "tourGrade", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.noArguments("selections", tourGradeSelections),
            tourGradeSelections
        ),
        FieldSelection(
            "ticketPerTraveller",
            MiscUtils2.notNullType(BooleanColumnType.type, "ticketPerTraveller", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "tickets",
            ListTypes.notNullListOf(FinalFailureState.type, "tickets", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.noArguments("selections", bookingTicketFragments),
            bookingTicketFragments
        ),
        FieldSelection(
            "voucherInfo",
            BookingVoucherInfoType.type,
            null,
            MiscUtils2.objectConditions(BookingVoucherInfoType.type, "voucherInfo", "name", "type"),
            PayloadUtils.noArguments("selections", bookingVoucherInfoFragments),
            bookingVoucherInfoFragments
        )

    )

    /**
     * bookedItem reads its argument from the query variable bookingId, which the operation has to
     * declare.
     */
    @JvmField
    val bookedItemSelections: List<CompiledSelection> =
        listOf(
            FieldSelection(
                "bookedItem",
                MiscUtils2.notNullObjectType(
                    BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE,
                    "bookedItem",
                    "name",
                    "type"
                ),
                null,
                MiscUtils2.noConditions(),
                PayloadUtils.argumentsOf(
                    UserSchema.ID_NAME,
                    ArgumentValue(MiscUtils2.variableValue(UserSchema.ID_NAME, "definition", "bookingId")),
                    "arguments",
                    bookingFields,
                    "selections"
                ),
                bookingFields
            )
        )

    /**
     * Root of the tree. One path runs me → bookedItem(bookingId) → travelInformation →
     * departureDateTime → productTimezone → zoneId, putting zoneId five fields below me.
     */
    @JvmField
    val meSelections: List<CompiledSelection> =
        listOf(
            FieldSelection(
                "me",
                UserSchema.USER_TYPE,
                null,
                MiscUtils2.objectConditions(UserSchema.USER_TYPE, "me", "name", "type"),
                PayloadUtils.noArguments("selections", bookedItemSelections),
                bookedItemSelections
            )
        )


}
