package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

/**
 * Query selection sets for a booking, built once when the object is first used. Each parent field
 * embeds a finished child list, so every child list is assigned above its first use. Moving a
 * parent above its child would hand it a list that is not assigned yet.
 */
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
        val idType = IdSchemaTypes.idType
        // id is wrapped with notNullScalar. The same wrapping is built again below for the root id
        // field.
        val idFieldType = MiscUtils2.notNullScalar(idType, "id", "name", "type")
        this.bookingItinerarySelections = listOf(
            CompiledField("id", idFieldType, null, emptyList(), emptyList(), emptyList()))

        val stringType = StringType.stringType
        val textConditions = ScalarFieldUtils.emptyConditions(stringType, "text", "name", "type")
        this.titleSelections = listOf(
            CompiledField("text", stringType, null, textConditions, emptyList(), emptyList()))

        // Polymorphic fields select __typename alongside an inline fragment. The fragment's
        // selections apply only when the returned type is Photo.
        val photoTypenameType = MiscUtils2.notNullScalar(stringType, "__typename", "name", "type")
        val photoTypename = CompiledField("__typename", photoTypenameType, null, emptyList(), emptyList(), emptyList())
        val photoPossibleTypes = PayloadUtils.possibleTypesOf("Photo", "Photo", "typeCondition", "possibleTypes")
        this.defaultPhotoSelections = listOf(
            photoTypename,
            CompiledFragment("Photo", photoPossibleTypes, emptyList(), MediaFieldSelections.mediaSourceSelections))

        val imageTypenameType = MiscUtils2.notNullScalar(stringType, "__typename", "name", "type")
        val imageTypename = CompiledField("__typename", imageTypenameType, null, emptyList(), emptyList(), emptyList())
        val imagePossibleTypes = PayloadUtils.possibleTypesOf(
            "DestinationImage", "DestinationImage", "typeCondition", "possibleTypes")
        this.imageSelections = listOf(
            imageTypename,
            CompiledFragment("DestinationImage", imagePossibleTypes, emptyList(), DestinationImageSelections.selections))

        // image takes one argument, built from ROUTE_FIELDS under the name destinationImageInput.
        // imageSelections is passed into the argument list, so it must be assigned before this
        // point.
        val imageType = DestinationImageType.destinationImage
        val imageConditions = ObjectFieldUtils.emptyConditions(imageType, "image", "name", "type")
        val imageInput = DestinationFields2.ROUTE_FIELDS
        val imageArgument = MiscUtils2.argumentOf(imageInput, "definition", "destinationImageInput")
        val imageArguments = PayloadUtils.argumentsOf(
            imageInput, ArgumentValue2(imageArgument), "arguments", this.imageSelections, "selections")
        this.primaryDestinationSelections = listOf(
            CompiledField("image", imageType, null, imageConditions, imageArguments, this.imageSelections))

        // title and defaultPhoto are wrapped with notNullObject. primaryDestination goes through
        // emptyConditions instead and gets no notNull wrapping.
        val titleType = MiscUtils2.notNullObject(TextValueDefaults.textValueType, "title", "name", "type")
        val titleField = CompiledField("title", titleType, null, emptyList(),
            PayloadUtils.emptyListChecked("selections", this.titleSelections), this.titleSelections)

        val defaultPhotoType = MiscUtils2.notNullObject(PhotoFieldType.photoType, "defaultPhoto", "name", "type")
        val defaultPhotoField = CompiledField("defaultPhoto", defaultPhotoType, null, emptyList(),
            PayloadUtils.emptyListChecked("selections", this.defaultPhotoSelections), this.defaultPhotoSelections)

        val destinationType = DestinationFields2.DESTINATION
        val destinationConditions = MiscUtils2.emptyConditions(destinationType, "primaryDestination", "name", "type")
        val primaryDestinationField = CompiledField("primaryDestination", destinationType, null, destinationConditions,
            PayloadUtils.emptyListChecked("selections", this.primaryDestinationSelections), this.primaryDestinationSelections)

        this.productSelections = listOf(titleField, defaultPhotoField, primaryDestinationField)

        val zoneIdType = MiscUtils2.notNullScalar(stringType, "zoneId", "name", "type")
        this.productTimezoneSelections = listOf(
            CompiledField("zoneId", zoneIdType, null, emptyList(), emptyList(), emptyList()))

        val productDateTimeType = MiscUtils2.notNullScalar(ProductTimezone3.zoneId, "productDateTime", "name", "type")
        val productDateTimeField = CompiledField("productDateTime", productDateTimeType, null,
            emptyList(), emptyList(), emptyList())

        val productTimezoneType = MiscUtils2.notNullObject(TimezoneConstants.TIMEZONE, "productTimezone", "name", "type")
        val productTimezoneField = CompiledField("productTimezone", productTimezoneType, null, emptyList(),
            PayloadUtils.emptyListChecked("selections", this.productTimezoneSelections), this.productTimezoneSelections)

        val departureDateType = MiscUtils2.notNullScalar(DateTypes.DATE_TYPE, "departureDate", "name", "type")
        val departureDateField = CompiledField("departureDate", departureDateType, null,
            emptyList(), emptyList(), emptyList())

        val timeType = TimeTypes.timeType
        val departureTimeConditions = ScalarFieldUtils.emptyConditions(timeType, "departureTime", "name", "type")
        val departureTimeField = CompiledField("departureTime", timeType, null, departureTimeConditions,
            emptyList(), emptyList())

        this.departureDateTimeSelections = listOf(
            productDateTimeField, productTimezoneField, departureDateField, departureTimeField)

        val departureDateTimeType = MiscUtils2.notNullObject(
            DateTimeTypes.dateTimeType, "departureDateTime", "name", "type")
        this.travelInformationSelections = listOf(
            CompiledField("departureDateTime", departureDateTimeType, null, emptyList(),
                PayloadUtils.emptyListChecked("selections", this.departureDateTimeSelections),
                this.departureDateTimeSelections))

        // name and code use the same plain string type and conditions helper as title, with no
        // notNull wrapping.
        val nameConditions = ScalarFieldUtils.emptyConditions(stringType, "name", "name", "type")
        val nameField = CompiledField("name", stringType, null, nameConditions, emptyList(), emptyList())
        val codeConditions = ScalarFieldUtils.emptyConditions(stringType, "code", "name", "type")
        val codeField = CompiledField("code", stringType, null, codeConditions, emptyList(), emptyList())
        this.tourGradeSelections = listOf(nameField, codeField)

        // Tickets follow the same __typename plus inline-fragment pattern as photos and images,
        // keyed to TravelCompanionTicket.
        val ticketTypenameType = MiscUtils2.notNullScalar(stringType, "__typename", "name", "type")
        val ticketTypename = CompiledField("__typename", ticketTypenameType, null, emptyList(), emptyList(), emptyList())
        val ticketPossibleTypes = PayloadUtils.possibleTypesOf(
            "TravelCompanionTicket", "TravelCompanionTicket", "typeCondition", "possibleTypes")
        this.travelCompanionTicketSelections = listOf(
            ticketTypename,
            CompiledFragment("TravelCompanionTicket", ticketPossibleTypes, emptyList(), TicketSelections.ticketSelections))

        // The selected field is id, with bookingReference passed as the third argument. tickets is
        // built the same way, with travelCompanionTickets.
        val bookingReferenceType = MiscUtils2.notNullScalar(idType, "id", "name", "type")
        val bookingReferenceField = CompiledField("id", bookingReferenceType, "bookingReference",
            emptyList(), emptyList(), emptyList())

        val bookingItineraryType = MiscUtils2.notNullObject(BookingItineraryType.type, "bookingItinerary", "name", "type")
        val bookingItineraryField = CompiledField("bookingItinerary", bookingItineraryType, null, emptyList(),
            PayloadUtils.emptyListChecked("selections", this.bookingItinerarySelections), this.bookingItinerarySelections)

        val productType = PdpProductSelections.productType
        val productConditions = MiscUtils2.emptyConditions(productType, "product", "name", "type")
        val productField = CompiledField("product", productType, null, productConditions,
            PayloadUtils.emptyListChecked("selections", this.productSelections), this.productSelections)

        val travelInformationType = MiscUtils2.notNullObject(
            BookingTravelInformationType.bookingTravelInformationType, "travelInformation", "name", "type")
        val travelInformationField = CompiledField("travelInformation", travelInformationType, null, emptyList(),
            PayloadUtils.emptyListChecked("selections", this.travelInformationSelections),
            this.travelInformationSelections)

        val tourGradeType = MiscUtils2.notNullObject(TourGradeType.type, "tourGrade", "name", "type")
        val tourGradeField = CompiledField("tourGrade", tourGradeType, null, emptyList(),
            PayloadUtils.emptyListChecked("selections", this.tourGradeSelections), this.tourGradeSelections)

        val ticketPerTravellerType = MiscUtils2.notNullScalar(
            BooleanColumnType.booleanType, "ticketPerTraveller", "name", "type")
        val ticketPerTravellerField = CompiledField("ticketPerTraveller", ticketPerTravellerType, null,
            emptyList(), emptyList(), emptyList())

        // tickets is built with listType instead of notNullObject. Each element is read through
        // the ticket selections above.
        val ticketsType = MiscUtils2.listType(TravelCompanionTicketType.type, "tickets", "name", "type")
        val ticketsField = CompiledField("tickets", ticketsType, "travelCompanionTickets", emptyList(),
            PayloadUtils.emptyListChecked("selections", this.travelCompanionTicketSelections),
            this.travelCompanionTicketSelections)

        // This is the top-level selection set. Every nested list above ends up inside it.
        this.rootSelections = listOf(
            bookingReferenceField, bookingItineraryField, productField, travelInformationField,
            tourGradeField, ticketPerTravellerField, ticketsField)
    }
}
