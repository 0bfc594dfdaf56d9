/*
 * Holds Apollo compiled selection lists that give, field by field, the shape expected in a booking
 * response, with each field's schema type and whether it may be null. Small leaf lists are
 * declared first and then reused as child selections of parent fields, so bookingItineraryFields
 * reaches every other list here. Object properties initialize top to bottom, which means a list
 * must be declared before any list that uses it, or it would still be null when read. Every field
 * here has no alias, no conditions and no arguments.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

// Compiled GraphQL field selections
object CtaSelections {

    /**
     * A single non-null string, used as the child selection of productTimezone.
     */
    val zoneIdSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                "zoneId",
                GraphQLString.type.notNull(),
            ).alias(
                null,
            ).condition( emptyList(),
            ).arguments( emptyList(),
            ).selections( emptyList()
            ).build(
            )
        )

    /**
     * departureDate and productTimezone are non-null, while departureTime lacks notNull and so may
     * be absent. The timezone is an object, so it needs zoneIdSelections as its child selection.
     */
    val departureSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "departureDate",
            DateTypes.DATE_TYPE.notNull(),
        ).alias(
            null,
        ).condition( emptyList(),
        ).arguments( emptyList(),
        ).selections( emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "departureTime",
            TimeTypes.a,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections( emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "productTimezone",
            TimezoneConstants.TIMEZONE.notNull(),
        ).alias(
            null,
        ).condition( emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            zoneIdSelections
        ).build(
        )
    )

    /**
     * Nests the three departure fields under one non-null departureDateTime object; it must come
     * after departureSelections.
     */
    val departureDateTimeSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "departureDateTime",
            DateTimeTypes.a.notNull(),
        ).alias(
            null,
        ).condition( emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            departureSelections
        ).build(
        )
    )

    /**
     * A nullable text string, read as the content of a product title.
     */
    val textSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                "text",
                GraphQLString.type,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections( emptyList()
            ).build(
            )
        )

    /**
     * __typename is selected next to the inline fragment so the response parser can check whether
     * the object matches the "Photo" type condition. Only then do the media source fields from the
     * fragment apply.
     */
    val defaultPhotoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition( emptyList(),
        ).arguments( emptyList(),
        ).selections( emptyList()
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
     * Reads only the non-null ticket type.
     */
    val ticketDetailsSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                "type",
                TicketType2.type.notNull(),
            ).alias(
                null,
            ).condition( emptyList(),
            ).arguments( emptyList(),
            ).selections( emptyList()
            ).build(
            )
        )

    /**
     * title and defaultPhoto are non-null objects with their own child lists, while ticketDetails
     * may be null.
     */
    val productSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "title", TextValueDefaults.textValueType.notNull(),
        ).alias( null,
        ).condition( emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            textSelections
        ).build(
        ),
        CompiledField.Builder(
            "defaultPhoto", PhotoFieldType.type.notNull(),
        ).alias( null,
        ).condition( emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            defaultPhotoSelections
        ).build(
        ),
        CompiledField.Builder(
            "ticketDetails", ProductTicketDetailsType.type,
        ).alias( null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            ticketDetailsSelections
        ).build(
        )
    )

    /**
     * Only the id of the nested booking itinerary is read.
     */
    val bookingItinerarySelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                "id",
                GraphQLID.type.notNull(),
            ).alias(
                null,
            ).condition( emptyList(),
            ).arguments( emptyList(),
            ).selections( emptyList()
            ).build(
            )
        )

    /**
     * This is the root list. id, status, travelInformation and bookingItinerary are non-null.
     * product and requiresEmailRedemption may be null.
     */
    val bookingItineraryFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull(),
        ).alias(
            null,
        ).condition( emptyList(),
        ).arguments( emptyList(),
        ).selections( emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "status",
            BookingStatus2.type.notNull(),
        ).alias(
            null,
        ).condition( emptyList(),
        ).arguments( emptyList(),
        ).selections( emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "travelInformation", BookingTravelInformationType.bookingTravelInformationType.notNull(),
        ).alias(
            null,
        ).condition( emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            departureDateTimeSelections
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
            "bookingItinerary", BookingItineraryType.type.notNull(),
        ).alias(
            null,
        ).condition( emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            bookingItinerarySelections
        ).build(
        ),
        CompiledField.Builder(
            "requiresEmailRedemption", GraphQLBoolean.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections( emptyList()
        ).build(
        )
    )
}
