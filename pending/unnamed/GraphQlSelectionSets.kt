package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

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
                GraphQLID.type.notNull(),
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
                GraphQLString.type.notNull(),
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
                GraphQLString.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            FragmentSelection(
                "Photo",
                listOf("Photo"),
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
                GraphQLString.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            FragmentSelection(
                "DestinationImage",
                listOf("DestinationImage"),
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
                emptyList(),
                listOf(CompiledArgument.Builder(DestinationFields2.IMAGE_ARGUMENT).value(CompiledVariable("destinationImageInput")).build()),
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
            PhotoSchema.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            photoFragments
        ),
        FieldSelection(
            "primaryDestination",
            DestinationFields2.DESTINATION,
            null,
            emptyList(),
            emptyList(),
            imageSelections
        )
    )

    @JvmField
    val zoneIdSelections: List<CompiledSelection> =
        listOf(
            FieldSelection(
                "zoneId",
                GraphQLString.type.notNull(),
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
                DateTimeScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            FieldSelection(
                "productTimezone",
                TimezoneConstants.TIMEZONE.notNull(),
                null,
                emptyList(),
                emptyList(),
                zoneIdSelections
            ),
            FieldSelection(
                "departureDate",
                DateTypes.DATE_TYPE.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            FieldSelection(
                "departureTime",
                TimeTypes.TIME_TYPE,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )


    @JvmField
    val departureDateTimeSelections: List<CompiledSelection> =
        listOf(
            FieldSelection(
                "departureDateTime",
                DateTimeTypes.DATE_TIME_TYPE.notNull(),
                null,
                emptyList(),
                emptyList(),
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
                GraphQLString.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            FieldSelection(
                "code",
                GraphQLString.type,
                null,
                emptyList(),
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
                GraphQLString.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            FragmentSelection(
                "BookingTicket",
                listOf("BookingTicket"),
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
                GraphQLString.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            FragmentSelection(
                "BookingVoucherInfo",
                listOf("BookingVoucherInfo"),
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
            GraphQLID.type.notNull(),
            "bookingReference",
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "bookingItinerary",
            BookingItineraryType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            itinerarySelections
        ),
        FieldSelection(
            "bookedProduct",
            BookedProductSchema.SCHEMA.notNull(),
            null,
            emptyList(),
            emptyList(),
            bookedProductSelections
        ),
        FieldSelection(
            "product",
            PdpProductSelections.productType,
            null,
            emptyList(),
            emptyList(),
            productSelections
        ),
        FieldSelection(
            "travelInformation",
            BookingTravelInformationType.bookingTravelInformationType.notNull(),
            null,
            emptyList(),
            emptyList(),
            departureDateTimeSelections
        ),
        FieldSelection(
            "tourGrade",
            TourGradeType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            tourGradeSelections
        ),
        FieldSelection(
            "ticketPerTraveller",
            GraphQLBoolean.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "tickets",
            FinalFailureState.type.notNull().list().notNull(),
            null,
            emptyList(),
            emptyList(),
            bookingTicketFragments
        ),
        FieldSelection(
            "voucherInfo",
            BookingVoucherInfoType.type,
            null,
            emptyList(),
            emptyList(),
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
                BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE.notNull(),
                null,
                MiscUtils2.noConditions(),
                listOf(CompiledArgument.Builder(UserSchema.ID_NAME).value(CompiledVariable("bookingId")).build()),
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
                emptyList(),
                emptyList(),
                bookedItemSelections
            )
        )


}
