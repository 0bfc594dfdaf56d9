package unnamed

/**
 * Query selection sets for a booking, built once when the object is first used. Each parent field
 * embeds a finished child list, so every child list is assigned above its first use. Moving a
 * parent above its child would hand it a list that is not assigned yet.
 */
object TravelCompanionBookingSelections {
    @JvmField
    val bookingItinerarySelections: List<SelectionField>

    @JvmField
    val titleSelections: List<SelectionField>

    @JvmField
    val defaultPhotoSelections: List<Selection3>

    @JvmField
    val imageSelections: List<Selection3>

    @JvmField
    val primaryDestinationSelections: List<SelectionField>

    @JvmField
    val productSelections: List<SelectionField>

    @JvmField
    val productTimezoneSelections: List<SelectionField>

    @JvmField
    val departureDateTimeSelections: List<SelectionField>

    @JvmField
    val travelInformationSelections: List<SelectionField>

    @JvmField
    val tourGradeSelections: List<SelectionField>

    @JvmField
    val travelCompanionTicketSelections: List<Selection3>

    @JvmField
    val rootSelections: List<SelectionField>

    init {
        val idType = IdSchemaTypes.idType
        // id is wrapped with notNullScalar. The same wrapping is built again below for the root id
        // field.
        val idFieldType = MiscUtils2.notNullScalar(idType, "id", "name", "type")
        this.bookingItinerarySelections = listOf(
            SelectionField("id", idFieldType, null, emptyList(), emptyList(), emptyList()))

        val stringType = StringType.stringType
        val textConditions = ScalarFieldUtils.emptyConditions(stringType, "text", "name", "type")
        this.titleSelections = listOf(
            SelectionField("text", stringType, null, textConditions, emptyList(), emptyList()))

        // Polymorphic fields select __typename alongside an inline fragment. The fragment's
        // selections apply only when the returned type is Photo.
        val photoTypenameType = MiscUtils2.notNullScalar(stringType, "__typename", "name", "type")
        val photoTypename = SelectionField("__typename", photoTypenameType, null, emptyList(), emptyList(), emptyList())
        val photoPossibleTypes = PayloadUtils.possibleTypesOf("Photo", "Photo", "typeCondition", "possibleTypes")
        this.defaultPhotoSelections = listOf(
            photoTypename,
            InlineFragment("Photo", photoPossibleTypes, emptyList(), MediaFieldSelections.mediaSourceSelections))

        val imageTypenameType = MiscUtils2.notNullScalar(stringType, "__typename", "name", "type")
        val imageTypename = SelectionField("__typename", imageTypenameType, null, emptyList(), emptyList(), emptyList())
        val imagePossibleTypes = PayloadUtils.possibleTypesOf(
            "DestinationImage", "DestinationImage", "typeCondition", "possibleTypes")
        this.imageSelections = listOf(
            imageTypename,
            InlineFragment("DestinationImage", imagePossibleTypes, emptyList(), DestinationImageSelections.selections))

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
            SelectionField("image", imageType, null, imageConditions, imageArguments, this.imageSelections))

        // title and defaultPhoto are wrapped with notNullObject. primaryDestination goes through
        // emptyConditions instead and gets no notNull wrapping.
        val titleType = MiscUtils2.notNullObject(TextValueDefaults.textValueType, "title", "name", "type")
        val titleField = SelectionField("title", titleType, null, emptyList(),
            PayloadUtils.emptyListChecked("selections", this.titleSelections), this.titleSelections)

        val defaultPhotoType = MiscUtils2.notNullObject(PhotoFieldType.photoType, "defaultPhoto", "name", "type")
        val defaultPhotoField = SelectionField("defaultPhoto", defaultPhotoType, null, emptyList(),
            PayloadUtils.emptyListChecked("selections", this.defaultPhotoSelections), this.defaultPhotoSelections)

        val destinationType = DestinationFields2.DESTINATION
        val destinationConditions = MiscUtils2.emptyConditions(destinationType, "primaryDestination", "name", "type")
        val primaryDestinationField = SelectionField("primaryDestination", destinationType, null, destinationConditions,
            PayloadUtils.emptyListChecked("selections", this.primaryDestinationSelections), this.primaryDestinationSelections)

        this.productSelections = listOf(titleField, defaultPhotoField, primaryDestinationField)

        val zoneIdType = MiscUtils2.notNullScalar(stringType, "zoneId", "name", "type")
        this.productTimezoneSelections = listOf(
            SelectionField("zoneId", zoneIdType, null, emptyList(), emptyList(), emptyList()))

        val productDateTimeType = MiscUtils2.notNullScalar(ProductTimezone3.zoneId, "productDateTime", "name", "type")
        val productDateTimeField = SelectionField("productDateTime", productDateTimeType, null,
            emptyList(), emptyList(), emptyList())

        val productTimezoneType = MiscUtils2.notNullObject(TimezoneConstants.TIMEZONE, "productTimezone", "name", "type")
        val productTimezoneField = SelectionField("productTimezone", productTimezoneType, null, emptyList(),
            PayloadUtils.emptyListChecked("selections", this.productTimezoneSelections), this.productTimezoneSelections)

        val departureDateType = MiscUtils2.notNullScalar(DateTypes.DATE_TYPE, "departureDate", "name", "type")
        val departureDateField = SelectionField("departureDate", departureDateType, null,
            emptyList(), emptyList(), emptyList())

        val timeType = TimeTypes.timeType
        val departureTimeConditions = ScalarFieldUtils.emptyConditions(timeType, "departureTime", "name", "type")
        val departureTimeField = SelectionField("departureTime", timeType, null, departureTimeConditions,
            emptyList(), emptyList())

        this.departureDateTimeSelections = listOf(
            productDateTimeField, productTimezoneField, departureDateField, departureTimeField)

        val departureDateTimeType = MiscUtils2.notNullObject(
            DateTimeTypes.dateTimeType, "departureDateTime", "name", "type")
        this.travelInformationSelections = listOf(
            SelectionField("departureDateTime", departureDateTimeType, null, emptyList(),
                PayloadUtils.emptyListChecked("selections", this.departureDateTimeSelections),
                this.departureDateTimeSelections))

        // name and code use the same plain string type and conditions helper as title, with no
        // notNull wrapping.
        val nameConditions = ScalarFieldUtils.emptyConditions(stringType, "name", "name", "type")
        val nameField = SelectionField("name", stringType, null, nameConditions, emptyList(), emptyList())
        val codeConditions = ScalarFieldUtils.emptyConditions(stringType, "code", "name", "type")
        val codeField = SelectionField("code", stringType, null, codeConditions, emptyList(), emptyList())
        this.tourGradeSelections = listOf(nameField, codeField)

        // Tickets follow the same __typename plus inline-fragment pattern as photos and images,
        // keyed to TravelCompanionTicket.
        val ticketTypenameType = MiscUtils2.notNullScalar(stringType, "__typename", "name", "type")
        val ticketTypename = SelectionField("__typename", ticketTypenameType, null, emptyList(), emptyList(), emptyList())
        val ticketPossibleTypes = PayloadUtils.possibleTypesOf(
            "TravelCompanionTicket", "TravelCompanionTicket", "typeCondition", "possibleTypes")
        this.travelCompanionTicketSelections = listOf(
            ticketTypename,
            InlineFragment("TravelCompanionTicket", ticketPossibleTypes, emptyList(), TicketSelections.ticketSelections))

        // The selected field is id, with bookingReference passed as the third argument. tickets is
        // built the same way, with travelCompanionTickets.
        val bookingReferenceType = MiscUtils2.notNullScalar(idType, "id", "name", "type")
        val bookingReferenceField = SelectionField("id", bookingReferenceType, "bookingReference",
            emptyList(), emptyList(), emptyList())

        val bookingItineraryType = MiscUtils2.notNullObject(BookingItineraryType.type, "bookingItinerary", "name", "type")
        val bookingItineraryField = SelectionField("bookingItinerary", bookingItineraryType, null, emptyList(),
            PayloadUtils.emptyListChecked("selections", this.bookingItinerarySelections), this.bookingItinerarySelections)

        val productType = PdpProductSelections.productType
        val productConditions = MiscUtils2.emptyConditions(productType, "product", "name", "type")
        val productField = SelectionField("product", productType, null, productConditions,
            PayloadUtils.emptyListChecked("selections", this.productSelections), this.productSelections)

        val travelInformationType = MiscUtils2.notNullObject(
            BookingTravelInformationType.bookingTravelInformationType, "travelInformation", "name", "type")
        val travelInformationField = SelectionField("travelInformation", travelInformationType, null, emptyList(),
            PayloadUtils.emptyListChecked("selections", this.travelInformationSelections),
            this.travelInformationSelections)

        val tourGradeType = MiscUtils2.notNullObject(TourGradeType.type, "tourGrade", "name", "type")
        val tourGradeField = SelectionField("tourGrade", tourGradeType, null, emptyList(),
            PayloadUtils.emptyListChecked("selections", this.tourGradeSelections), this.tourGradeSelections)

        val ticketPerTravellerType = MiscUtils2.notNullScalar(
            BooleanColumnType.booleanType, "ticketPerTraveller", "name", "type")
        val ticketPerTravellerField = SelectionField("ticketPerTraveller", ticketPerTravellerType, null,
            emptyList(), emptyList(), emptyList())

        // tickets is built with listType instead of notNullObject. Each element is read through
        // the ticket selections above.
        val ticketsType = MiscUtils2.listType(TravelCompanionTicketType.type, "tickets", "name", "type")
        val ticketsField = SelectionField("tickets", ticketsType, "travelCompanionTickets", emptyList(),
            PayloadUtils.emptyListChecked("selections", this.travelCompanionTicketSelections),
            this.travelCompanionTicketSelections)

        // This is the top-level selection set. Every nested list above ends up inside it.
        this.rootSelections = listOf(
            bookingReferenceField, bookingItineraryField, productField, travelInformationField,
            tourGradeField, ticketPerTravellerField, ticketsField)
    }
}
