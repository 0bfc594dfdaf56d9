/*
 * Builds the Apollo compiled-selection tree rooted at the me field, which reads one booking
 * through bookedItem(bookingId). Each property is the selection set for one nesting level, and a
 * parent holds its child lists by reference: meSelections contains bookedItemSelections,
 * bookedItemSelections contains bookingFields, and bookingFields pulls in most of the smaller sets
 * above it. Each polymorphic member pairs a __typename field with a fragment on one concrete type,
 * so the response is read by its actual type. The tree uses two operation variables, bookingId and
 * destinationImageInput.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Properties are initialized top to bottom when the object is first used, so a list that
 * referenced a list declared below it would see null. Each list must therefore come after the
 * lists it contains. Every CompiledField sets alias, condition, arguments and selections
 * explicitly, using null or emptyList() where a setting is unused.
 */
object GraphQlSelectionSets {

    /**
     * Child set of bookingFields' bookingItinerary. It reads only the non-null id, a leaf with no
     * child set.
     */
    @JvmField
    val itinerarySelections: List<CompiledSelection> =
        listOf(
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
     * Child set of bookedProduct. It reads only a non-null name, unlike the nullable name in
     * tourGradeSelections.
     */
    @JvmField
    val bookedProductSelections: List<CompiledSelection> =
        listOf(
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
     * Child set of defaultPhoto. __typename is always requested, while the fields in
     * MediaFieldSelections.mediaSourceSelections apply only when the object's type is Photo, the
     * one possible type listed.
     */
    @JvmField
    val photoFragments: List<CompiledSelection> =
        listOf(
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
                MediaFieldSelections.mediaSourceSelections
            ).build(
            )
        )

    /**
     * Follows the same pattern as photoFragments, for the image field in imageSelections. It
     * requests __typename, plus DestinationImageFields.selections under a DestinationImage type
     * condition.
     */
    @JvmField
    val destinationImageFragments: List<CompiledSelection> =
        listOf(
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
                "DestinationImage",
                listOf("DestinationImage"),
            ).condition(
                emptyList(),
            ).selections(
                DestinationImageFields.selections
            ).build(
            )
        )

    /**
     * Reads primaryDestination's image with one argument, named by
     * DestinationFields2.IMAGE_ARGUMENT. Its value is the operation variable
     * destinationImageInput, so the operation must define that variable. No notNull is added to
     * the type, so image may come back null.
     */
    @JvmField
    val imageSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "image",
                DestinationImageType.destinationImage,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                listOf(CompiledArgument.Builder(DestinationFields2.IMAGE_ARGUMENT).value(CompiledVariable("destinationImageInput")).build()),
            ).selections(
                destinationImageFragments
            ).build(
            )
        )

    /**
     * Child set of the product field: the non-null defaultPhoto and primaryDestination.
     * primaryDestination's type is taken from DestinationFields2.DESTINATION as it is, with no
     * notNull added here.
     */
    @JvmField
    val productSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "defaultPhoto",
            PhotoSchema.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            photoFragments
        ).build(
        ),
        CompiledField.Builder(
            "primaryDestination",
            DestinationFields2.DESTINATION,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            imageSelections
        ).build(
        )
    )

    /**
     * Only zoneId, a non-null string, is read from productTimezone.
     */
    @JvmField
    val zoneIdSelections: List<CompiledSelection> =
        listOf(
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
     * Child set of departureDateTime. Of its four fields, only departureTime has no notNull, and
     * productTimezone nests zoneIdSelections.
     */
    @JvmField
    val productTimeSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "productDateTime",
                DateTimeScalarType.type.notNull(),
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
                zoneIdSelections
            ).build(
            ),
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
                TimeTypes.TIME_TYPE,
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
     * Puts productTimeSelections under departureDateTime, which bookingFields reads from
     * travelInformation.
     */
    @JvmField
    val departureDateTimeSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "departureDateTime",
                DateTimeTypes.DATE_TIME_TYPE.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                productTimeSelections
            ).build(
            )
        )



    /**
     * Child set of tourGrade. Both name and code are nullable strings.
     */
    @JvmField
    val tourGradeSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "name",
                GraphQLString.type,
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
                "code",
                GraphQLString.type,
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
     * Child set for each element of tickets. It requests __typename, plus
     * TicketDetailsSelections.ticketFields when the element's type is BookingTicket.
     */
    @JvmField
    val bookingTicketFragments: List<CompiledSelection> =
        listOf(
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
                "BookingTicket",
                listOf("BookingTicket"),
            ).condition(
                emptyList(),
            ).selections(
                TicketDetailsSelections.ticketFields
            ).build(
            )
        )

    /**
     * Child set for voucherInfo. It requests __typename, plus BookingSelections5.voucherSelections
     * under a BookingVoucherInfo type condition.
     */
    @JvmField
    val bookingVoucherInfoFragments: List<CompiledSelection> =
        listOf(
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
                "BookingVoucherInfo",
                listOf("BookingVoucherInfo"),
            ).condition(
                emptyList(),
            ).selections(
                BookingSelections5.voucherSelections
            ).build(
            )
        )

    /**
     * Fields read from the booked item. The id comes back under the alias bookingReference, so the
     * response key is bookingReference, not id. tickets is a non-null list of non-null elements,
     * built inside out: notNull on the element type, then list, then notNull on the list.
     * bookingItinerary, bookedProduct, travelInformation and tourGrade are non-null objects.
     * ticketPerTraveller is a non-null boolean leaf, while product and voucherInfo have no notNull
     * added and may be null.
     */
    @JvmField
    val bookingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull(),
        ).alias(
            "bookingReference",
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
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
            itinerarySelections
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
            bookedProductSelections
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
            productSelections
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
            departureDateTimeSelections
        ).build(
        ),
        CompiledField.Builder(
            "tourGrade",
            TourGradeType.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            tourGradeSelections
        ).build(
        ),
        CompiledField.Builder(
            "ticketPerTraveller",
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
        ),
        CompiledField.Builder(
            "tickets",
            FinalFailureState.type.notNull().list().notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            bookingTicketFragments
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
            bookingVoucherInfoFragments
        ).build(
        )

    )

    /**
     * Reads bookedItem, binding the bookingId variable to the argument named by
     * UserSchema.ID_NAME. It is the only field here whose condition comes from
     * MiscUtils2.noConditions() rather than emptyList().
     */
    @JvmField
    val bookedItemSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "bookedItem",
                BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE.notNull(),
            ).alias(
                null,
            ).condition(
                MiscUtils2.noConditions(),
            ).arguments(
                listOf(CompiledArgument.Builder(UserSchema.ID_NAME).value(CompiledVariable("bookingId")).build()),
            ).selections(
                bookingFields
            ).build(
            )
        )

    /**
     * Root of the tree: the me field, whose type has no notNull added, holding
     * bookedItemSelections as its only child set.
     */
    @JvmField
    val meSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "me",
                UserTypeHolder.userType,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                bookedItemSelections
            ).build(
            )
        )


}
