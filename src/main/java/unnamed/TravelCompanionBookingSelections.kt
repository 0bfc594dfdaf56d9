/*
 * Builds the compiled selection tree for a travel companion booking once, in init. rootSelections
 * holds seven top-level fields, and each object field below takes one of the other public lists as
 * its subfields. For that reason each list is assigned before any field that nests it, since a val
 * cannot be read before assignment. Each fragment list pairs a non-null __typename with an inline
 * fragment limited to one type name, and that fragment's subfields come from another selections
 * object.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object TravelCompanionBookingSelections {
    @JvmField
    val bookingItinerarySelections: List<CompiledField>

    @JvmField
    val titleSelections: List<CompiledField>

    @JvmField
    val defaultPhotoSelections: List<CompiledSelection>

    @JvmField
    val imageSelections: List<CompiledSelection>

    @JvmField
    val primaryDestinationSelections: List<CompiledField>

    @JvmField
    val productSelections: List<CompiledField>

    @JvmField
    val productTimezoneSelections: List<CompiledField>

    @JvmField
    val departureDateTimeSelections: List<CompiledField>

    @JvmField
    val travelInformationSelections: List<CompiledField>

    @JvmField
    val tourGradeSelections: List<CompiledField>

    @JvmField
    val travelCompanionTicketSelections: List<CompiledSelection>

    @JvmField
    val rootSelections: List<CompiledField>

    init {
        val idType = GraphQLID.type
        val idFieldType = idType.notNull()
        // bookingItinerary selects only its non-null id.
        this.bookingItinerarySelections = listOf(
            CompiledField.Builder("id", idFieldType).build())

        val stringType = GraphQLString.type
        val textConditions = emptyList<CompiledCondition>()
        this.titleSelections = listOf(
            CompiledField.Builder("text", stringType).build())

        // __typename is fetched so the response object can be matched against the possible type
        // Photo, and only on a match do the fields from MediaFieldSelections apply.
        val photoTypenameType = stringType.notNull()
        val photoTypename = CompiledField.Builder("__typename", photoTypenameType).build()
        val photoPossibleTypes = listOf("Photo")
        this.defaultPhotoSelections = listOf(
            photoTypename,
            CompiledFragment.Builder("Photo", photoPossibleTypes).selections(MediaFieldSelections.mediaSourceSelections).build())

        val imageTypenameType = stringType.notNull()
        val imageTypename = CompiledField.Builder("__typename", imageTypenameType).build()
        // The destination image follows the same pattern, taking its fragment fields from
        // DestinationImageSelections.
        val imagePossibleTypes = listOf("DestinationImage")
        this.imageSelections = listOf(
            imageTypename,
            CompiledFragment.Builder("DestinationImage", imagePossibleTypes).selections(DestinationImageSelections.selections).build())

        val imageType = DestinationImageType.destinationImage
        val imageConditions = emptyList<CompiledCondition>()
        val imageInput = DestinationFields2.ROUTE_FIELDS
        // The image argument's definition is DestinationFields2.ROUTE_FIELDS, and its value refers
        // to the operation variable destinationImageInput, resolved when the query runs rather
        // than given as a literal.
        val imageArgument = CompiledVariable("destinationImageInput")
        val imageArguments = listOf(CompiledArgument.Builder(imageInput).value(imageArgument).build())
        this.primaryDestinationSelections = listOf(
            CompiledField.Builder("image", imageType).arguments(imageArguments).selections(this.imageSelections).build())

        // title is a non-null TextValue whose only subfield, text, is a nullable String.
        val titleType = TextValueDefaults.textValueType.notNull()
        val titleField = CompiledField.Builder("title", titleType,
        ).selections( this.titleSelections
        ).build(
        )

        val defaultPhotoType = PhotoFieldType.type.notNull()
        val defaultPhotoField = CompiledField.Builder("defaultPhoto", defaultPhotoType,
        ).selections( this.defaultPhotoSelections
        ).build(
        )

        val destinationType = DestinationFields2.DESTINATION
        val destinationConditions = emptyList<CompiledCondition>()
        // The empty condition list attaches no include or skip condition to primaryDestination.
        val primaryDestinationField = CompiledField.Builder("primaryDestination", destinationType,
        ).condition( destinationConditions,
        ).selections( this.primaryDestinationSelections
        ).build(
        )

        this.productSelections = listOf(titleField, defaultPhotoField, primaryDestinationField)

        // productTimezone carries only a non-null zoneId string.
        val zoneIdType = stringType.notNull()
        this.productTimezoneSelections = listOf(
            CompiledField.Builder("zoneId", zoneIdType).build())

        val productDateTimeType = DateTimeScalar.type.notNull()
        val productDateTimeField = CompiledField.Builder("productDateTime", productDateTimeType,
        ).build(
        )

        val productTimezoneType = TimezoneConstants.TIMEZONE.notNull()
        val productTimezoneField = CompiledField.Builder("productTimezone", productTimezoneType,
        ).selections( this.productTimezoneSelections
        ).build(
        )

        val departureDateType = DateTypes.DATE_TYPE.notNull()
        val departureDateField = CompiledField.Builder("departureDate", departureDateType,
        ).build(
        )

        val timeType = TimeTypes.timeType
        val departureTimeConditions = emptyList<CompiledCondition>()
        val departureTimeField = CompiledField.Builder("departureTime", timeType,
        ).condition( departureTimeConditions,
        ).build(
        )

        // Of these four departureDateTime subfields only departureTime is nullable, and only
        // productTimezone has subfields of its own.
        this.departureDateTimeSelections = listOf(
            productDateTimeField, productTimezoneField, departureDateField, departureTimeField)

        val departureDateTimeType = DateTimeTypes.dateTimeType.notNull()
        // travelInformation nests one level deeper: travelInformation, then departureDateTime,
        // then the four fields above.
        this.travelInformationSelections = listOf(
            CompiledField.Builder("departureDateTime", departureDateTimeType,
            ).selections(
                this.departureDateTimeSelections
            ).build(
            ))

        val nameConditions = emptyList<CompiledCondition>()
        val nameField = CompiledField.Builder("name", stringType).build()
        val codeConditions = emptyList<CompiledCondition>()
        val codeField = CompiledField.Builder("code", stringType).build()
        // tourGrade's name and code are both nullable strings.
        this.tourGradeSelections = listOf(nameField, codeField)

        val ticketTypenameType = stringType.notNull()
        val ticketTypename = CompiledField.Builder("__typename", ticketTypenameType).build()
        // Tickets use the same __typename plus fragment pattern, with subfields from
        // TicketSelections.ticketSelections.
        val ticketPossibleTypes = listOf("TravelCompanionTicket")
        this.travelCompanionTicketSelections = listOf(
            ticketTypename,
            CompiledFragment.Builder("TravelCompanionTicket", ticketPossibleTypes).selections(TicketSelections.ticketSelections).build())

        val bookingReferenceType = idType.notNull()
        // The alias makes the response key bookingReference, while the field requested from the
        // server is still id.
        val bookingReferenceField = CompiledField.Builder("id", bookingReferenceType,
        ).alias( "bookingReference",
        ).build(
        )

        val bookingItineraryType = BookingItineraryType.type.notNull()
        val bookingItineraryField = CompiledField.Builder("bookingItinerary", bookingItineraryType,
        ).selections( this.bookingItinerarySelections
        ).build(
        )

        // product's type is used without notNull(), unlike every other root field, and its empty
        // condition list attaches no condition.
        val productType = PdpProductSelections.productType
        val productConditions = emptyList<CompiledCondition>()
        val productField = CompiledField.Builder("product", productType,
        ).condition( productConditions,
        ).selections( this.productSelections
        ).build(
        )

        val travelInformationType = BookingTravelInformationType.bookingTravelInformationType.notNull()
        val travelInformationField = CompiledField.Builder("travelInformation", travelInformationType,
        ).selections(
            this.travelInformationSelections
        ).build(
        )

        val tourGradeType = TourGradeType.type.notNull()
        val tourGradeField = CompiledField.Builder("tourGrade", tourGradeType,
        ).selections( this.tourGradeSelections
        ).build(
        )

        // ticketPerTraveller is a non-null Boolean leaf with no subfields.
        val ticketPerTravellerType = GraphQLBoolean.type.notNull()
        val ticketPerTravellerField = CompiledField.Builder("ticketPerTraveller", ticketPerTravellerType,
        ).build(
        )

        // Neither the list nor any item in it may be null, and the response carries it under the
        // alias travelCompanionTickets instead of tickets.
        val ticketsType = TravelCompanionTicketType.type.notNull().list().notNull()
        val ticketsField = CompiledField.Builder("tickets", ticketsType,
        ).alias( "travelCompanionTickets",
        ).selections(
            this.travelCompanionTicketSelections
        ).build(
        )

        // These seven fields form the whole top level, and every other list built above is reached
        // through one of them.
        this.rootSelections = listOf(
            bookingReferenceField, bookingItineraryField, productField, travelInformationField,
            tourGradeField, ticketPerTravellerField, ticketsField)
    }
}
