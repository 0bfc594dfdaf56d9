package unnamed

/**
 * Selection sets for a booking query, built as nested lists of ResponseField and InlineFragment. A
 * list that holds an InlineFragment is declared List<Selection>, and the rest are
 * List<ResponseField>. Adding a fragment to a ResponseField list means widening its declared type
 * first.
 */
object BookingDetailsQueryFields{


  val voucherInfoFields: List<ResponseField>

  val reviewEligibilityFields: List<ResponseField>

  val travellerInfoFields: List<ResponseField>

  val travelCompanionFields: List<ResponseField>

  val ticketUrlFields: List<ResponseField>

  val idFields: List<ResponseField>

  val fullPriceMoneyFields: List<Selection>

  val discountedPriceMoneyFields: List<Selection>

  val tourLanguageFields: List<ResponseField>

  val tourGradeFields: List<ResponseField>

  val bookerFields: List<ResponseField>

  val supplierFields: List<ResponseField>

  val bookedProductFields: List<ResponseField>

  val freeCancellationFields: List<ResponseField>

  val enhancedSafetyMeasuresFields: List<ResponseField>

  val productFields: List<Selection>

  val travelInformationFields: List<Selection>

  val descriptionFields: List<ResponseField>

  val redemptionLocationsFields: List<Selection>

  val redemptionInstructionsFields: List<ResponseField>

  val bookingTextFields: List<ResponseField>

  val reviewSectionFields: List<ResponseField>

  val ticketsFields: List<ResponseField>

  val ticketDetailsFields: List<ResponseField>

  val ageBandCountsFields: List<ResponseField>

  val ageBandCountFields: List<Selection>

  val cancellationDetailsFields: List<ResponseField>

  val bookingTravellerFields: List<Selection>

  val travellerFields: List<ResponseField>

  val cancellationPolicyFields: List<ResponseField>

  val reviewFields: List<Selection>

  val zoneFields: List<ResponseField>

  val allowedActionsFields: List<Selection>

  val contactInformationFields: List<ResponseField>

  // Phone number fragment
  val phoneNumberFields: List<Selection>

  val whatsAppFields: List<ResponseField>

  val localisedTextFields: List<ResponseField>

  val primaryDestinationFields: List<Selection>

  val primaryLocationFields: List<Selection>

  val defaultPhotoFields: List<Selection>

  // Selections of the booking itself
  val bookingFields: List<ResponseField>

  /**
   * Each val is assigned exactly once in this block, and a list that nests another list must come
   * after it. For example, travelCompanionFields reads travellerFields, bookedProductFields reads
   * supplierFields, productFields reads seven earlier lists, and bookingFields reads most of the
   * others, so bookingFields is assigned last. Moving an assignment above a list it reads makes it
   * refer to a val that has not been set yet.
   */
  init {

    // Entries wrapped in a nonNull helper pass emptyList() as the fourth argument. Unwrapped ones,
    // like "emailAddress", pass a helper built from the same type and field name. Renaming such a
    // field means changing the name string in both places. This list is assigned first because
    // travelCompanionFields nests it.
    travellerFields = listOf(
        ResponseField(
            "firstName",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "firstName", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "lastNameInitial",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "lastNameInitial", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "emailAddress",
            Strings.stringType,
            null,
            FieldDefaults.emptyConditions(Strings.stringType, "emailAddress", "name", "type"),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "travelCompanionRef",
            ArgumentUtils.nonNullScalarType(IdType.idType, "travelCompanionRef", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    // An object-typed field passes its nested list twice: once wrapped by
    // StringFormatter.emptyArguments("selections", ...) and once as the last argument. Scalar
    // fields pass emptyList() for both. When a field is pointed at another nested list, update
    // both places together. This list must follow travellerFields, which it nests under
    // "travelCompanions".
    travelCompanionFields = listOf(
        ResponseField(
            "canDisplayTravelCompanions",
            BooleanType.booleanType,
            null,
            FieldDefaults.emptyConditions(BooleanType.booleanType, "canDisplayTravelCompanions", "name", "type"),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "maxTravelCompanions",
            IntType.intType,
            null,
            FieldDefaults.emptyConditions(IntType.intType, "maxTravelCompanions", "name", "type"),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "travelCompanions",
            FieldTypeChecks.convertAndCheck(TravelCompanionObjectType.travelCompanionType, "travelCompanions", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", travellerFields),
            travellerFields
        )
    )
    // Nested by bookingFields' "externalTicket". "ticketUrl" is unwrapped, so it is not marked
    // non-null.
    ticketUrlFields = listOf(
        ResponseField(
            "ticketUrl",
            TicketUrlType.ticketUrlType,
            null,
            FieldDefaults.emptyConditions(TicketUrlType.ticketUrlType, "ticketUrl", "name", "type"),
            emptyList(),
            emptyList()
        )
    )
    // Nested by bookingFields' "bookingItinerary", which selects only the itinerary's id.
    idFields = listOf(
        ResponseField(
            "id",
            ArgumentUtils.nonNullScalarType(IdType.idType, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    // Polymorphic shape: "__typename" first, then an InlineFragment on the single type "Money".
    // Under GraphQL rules a fragment's fields apply only when the returned __typename matches its
    // type condition, so the __typename entry is what lets the response be matched to the
    // fragment. The same shape repeats for Photo, Destination, ProductLocation,
    // BookingTravelInformation, BookingAgeBandCount, BookingTraveller, BookingAllowedActions and
    // Review.
    fullPriceMoneyFields = listOf(
        ResponseField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Money",
            StringFormatter.singletonListOf("Money", "Money", "typeCondition", "possibleTypes"),
            emptyList(),
            MoneySelections.fieldDefinitions
        )
    )
    discountedPriceMoneyFields = listOf(
        ResponseField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Money",
            StringFormatter.singletonListOf("Money", "Money", "typeCondition", "possibleTypes"),
            StringFormatter.emptyArguments("selections", MoneySelections.fieldDefinitions),
            MoneySelections.fieldDefinitions
        )
    )
    // "language" goes through nonNullScalarType, while "optionType" is wrapped directly in
    // TypeBuilder.nonNull with no name string.
    tourLanguageFields = listOf(
        ResponseField(
            "language",
            ArgumentUtils.nonNullScalarType(LanguageType.languageType, "language", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "optionType",
            TypeBuilder.nonNull(
                OptionType.optionType),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    tourGradeFields = listOf(
        ResponseField(
            "name",
            Strings.stringType,
            null,
            FieldDefaults.emptyConditions(Strings.stringType, "name", "name", "type"),
            emptyList(),
            emptyList()
        )
    )
    bookerFields = listOf(
        ResponseField(
            "firstName",
            Strings.stringType,
            null,
            FieldDefaults.emptyConditions(Strings.stringType, "firstName", "name", "type"),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "lastName",
            Strings.stringType,
            null,
            FieldDefaults.emptyConditions(Strings.stringType, "lastName", "name", "type"),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "email",
            Strings.stringType,
            null,
            FieldDefaults.emptyConditions(Strings.stringType, "email", "name", "type"),
            emptyList(),
            emptyList()
        )
    )
    // Both "code" and "name" are wrapped in nonNullScalarType. This list must precede
    // bookedProductFields.
    supplierFields = listOf(
        ResponseField(
            "code",
            ArgumentUtils.nonNullScalarType(IdType.idType, "code", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "name",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "name", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    // Must follow supplierFields, which "supplier" nests. Unlike the other object fields in this
    // list, "supplier" is wrapped in nonNullObjectType.
    bookedProductFields = listOf(
        ResponseField(
            "name",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "name", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "supplier",
            ArgumentUtils.nonNullObjectType(SupplierObjectType.supplier, "supplier", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", supplierFields),
            supplierFields
        ),
        ResponseField(
            "inclusions",
            TypeBuilder.list(
                TypeBuilder.nonNull(Strings.stringType)),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "exclusions",
            TypeBuilder.list(
                TypeBuilder.nonNull(Strings.stringType)),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    // descriptionFields, bookingTextFields and redemptionInstructionsFields each select only a
    // nullable "text". They are separate lists, so adding a field to one leaves the other two as
    // they are.
    descriptionFields = listOf(
        ResponseField(
            "text",
            Strings.stringType,
            null,
            FieldDefaults.emptyConditions(Strings.stringType, "text", "name", "type"),
            emptyList(),
            emptyList()
        )
    )
    bookingTextFields = listOf(ResponseField(
        "text",
        Strings.stringType,
        null,
        FieldDefaults.emptyConditions(Strings.stringType, "text", "name", "type"),
        emptyList(),
        emptyList()
    ))
    // Must follow bookingTextFields, nested under "beforeYouGo". "type" is wrapped directly in
    // TypeBuilder.nonNull, like "voucherType" in voucherInfoFields, which uses the same
    // EnumTypes.type.
    ticketDetailsFields = listOf(
        ResponseField(
            "beforeYouGo",
            FieldTypeChecks.convertAndCheck(TextObjectType.textObjectType, "beforeYouGo", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", bookingTextFields),
            bookingTextFields
        ),
        ResponseField(
            "type",
            TypeBuilder.nonNull(
                EnumTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ))
    // Must be assigned before contactInformationFields, which nests it under "phone".
    phoneNumberFields = listOf(
        ResponseField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "PhoneNumber",
            StringFormatter.singletonListOf("PhoneNumber", "PhoneNumber", "typeCondition", "possibleTypes"),
            emptyList(),
            PhoneFieldDefinitions.fields
        )
    )
    whatsAppFields = listOf(
        ResponseField(
            "countryCode",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "countryCode", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "phoneNumber",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "phoneNumber", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    // "phone" and "whatsApp" share PhoneObjectType but select different sets. "phone" goes through
    // the PhoneNumber fragment in phoneNumberFields, while "whatsApp" selects countryCode and
    // phoneNumber directly. This list must follow both of those lists.
    contactInformationFields = listOf(
        ResponseField(
            "phone",
            PhoneObjectType.phoneObjectType,
            null,
            ArgumentUtils.emptyFieldList(PhoneObjectType.phoneObjectType, "phone", "name", "type"),
            StringFormatter.emptyArguments("selections", phoneNumberFields),
            phoneNumberFields
        ),
        ResponseField(
            "whatsApp",
            PhoneObjectType.phoneObjectType,
            null,
            ArgumentUtils.emptyFieldList(PhoneObjectType.phoneObjectType, "whatsApp", "name", "type"),
            StringFormatter.emptyArguments("selections", whatsAppFields),
            whatsAppFields
        )
    )
    // Nested by productFields' "defaultPhoto", which is wrapped in nonNullObjectType. The fragment
    // draws its fields from PhotoFields.mediaSourceSelections.
    defaultPhotoFields = listOf(
        ResponseField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Photo",
            StringFormatter.singletonListOf("Photo", "Photo", "typeCondition", "possibleTypes"),
            emptyList(),
            PhotoFields.mediaSourceSelections
        )
    )
    // Nested by productFields' "primaryDestination". This list must be assigned before
    // productFields.
    primaryDestinationFields = listOf(
        ResponseField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Destination",
            StringFormatter.singletonListOf("Destination", "Destination", "typeCondition", "possibleTypes"),
            emptyList(),
            DestinationFields.destinationFieldList
        )
    )
    // Nested by productFields' "primaryLocation". It shares its fragment and selections with
    // redemptionLocationsFields.
    primaryLocationFields = listOf(
        ResponseField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "ProductLocation",
            StringFormatter.singletonListOf("ProductLocation", "ProductLocation", "typeCondition", "possibleTypes"),
            emptyList(),
            ProductLocationFields.selections
        )
    )
    localisedTextFields = listOf(
        ResponseField(
            "localisedText",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "localisedText", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    // Must follow localisedTextFields, which "safetyMeasures" nests. "tourOperatorNotes" is a
    // plain string with no nested selection.
    enhancedSafetyMeasuresFields = listOf(
        ResponseField(
            "safetyMeasures",
            FieldTypeChecks.convertAndCheck(SafetyMeasureObjectType.safetyMeasureObjectType, "safetyMeasures", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", localisedTextFields),
            localisedTextFields
        ),
        ResponseField(
            "tourOperatorNotes",
            Strings.stringType,
            null,
            FieldDefaults.emptyConditions(Strings.stringType, "tourOperatorNotes", "name", "type"),
            emptyList(),
            emptyList()
        )
    )
    // In "localizedConditions" the nonNull wrapper sits inside the list wrapper, so it marks the
    // elements, not the list. The order of wrapping decides which one is marked, and "inclusions"
    // and "exclusions" in bookedProductFields use the same order.
    cancellationPolicyFields = listOf(
        ResponseField(
            "freeCancellation",
            ArgumentUtils.nonNullScalarType(BooleanType.booleanType, "freeCancellation", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "localizedConditions",
            TypeBuilder.list(
                TypeBuilder.nonNull(Strings.stringType)),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "policyCategory",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "policyCategory", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "policyDescription",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "policyDescription", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "policyType",
            TypeBuilder.nonNull(CancellationPolicyType2.cancellationPolicyType2),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    // Plain fields and an InlineFragment on "Product" (adding
    // itineraryQuerySelections.ITINERARY_FIELD) select from the same object. "cancellationPolicy"
    // here nests cancellationPolicyFields, while the booking-level "cancellationPolicy" nests
    // freeCancellationFields. The two share a name but not a shape. This list must follow
    // descriptionFields, ticketDetailsFields, contactInformationFields, defaultPhotoFields,
    // primaryDestinationFields, primaryLocationFields, enhancedSafetyMeasuresFields and
    // cancellationPolicyFields.
    productFields = listOf(
        ResponseField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "productCode",
            ArgumentUtils.nonNullScalarType(IdType.idType, "productCode", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "description",
            ArgumentUtils.nonNullObjectType(TextObjectType.textObjectType, "description", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", descriptionFields),
            descriptionFields
        ),
        ResponseField(
            "ticketDetails",
            TicketDetailsType.ticketDetailsType,
            null,
            ArgumentUtils.emptyFieldList(
              TicketDetailsType.ticketDetailsType, "ticketDetails", "name", "type"),
            StringFormatter.emptyArguments("selections", ticketDetailsFields),
            ticketDetailsFields
        ),
        ResponseField(
            "contactInformation",
            ContactInformationObjectType.contactInformationObjectType,
            null,
            ArgumentUtils.emptyFieldList(ContactInformationObjectType.contactInformationObjectType, "contactInformation", "name", "type"),
            StringFormatter.emptyArguments("selections", contactInformationFields),
            contactInformationFields
        ),
        ResponseField(
            "defaultPhoto",
            ArgumentUtils.nonNullObjectType(PhotoType.photoType, "defaultPhoto", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", defaultPhotoFields),
            defaultPhotoFields
        ),
        ResponseField(
            "primaryDestination",
            DestinationObjectType.destinationObjectType,
            null,
            ArgumentUtils.emptyFieldList(DestinationObjectType.destinationObjectType, "primaryDestination", "name", "type"),
            StringFormatter.emptyArguments("selections", primaryDestinationFields),
            primaryDestinationFields
        ),
        ResponseField(
            "primaryLocation",
            LocationObjectType.locationObjectType,
            null,
            ArgumentUtils.emptyFieldList(LocationObjectType.locationObjectType, "primaryLocation", "name", "type"),
            StringFormatter.emptyArguments("selections", primaryLocationFields),
            primaryLocationFields
        ),
        ResponseField(
            "isNonRefundable",
            ArgumentUtils.nonNullScalarType(BooleanType.booleanType, "isNonRefundable", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "enhancedSafetyMeasures",
            ProductEnhancedSafetyMeasuresSchema.schema,
            null,
            ArgumentUtils.emptyFieldList(ProductEnhancedSafetyMeasuresSchema.schema, "enhancedSafetyMeasures", "name", "type"),
            StringFormatter.emptyArguments("selections", enhancedSafetyMeasuresFields),
            enhancedSafetyMeasuresFields
        ),
        ResponseField(
            "cancellationPolicy",
            ArgumentUtils.nonNullObjectType(CancellationPolicyObjectType.cancellationPolicyObjectType, "cancellationPolicy", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", cancellationPolicyFields),
            cancellationPolicyFields
        ),
        InlineFragment(
            "Product",
            StringFormatter.singletonListOf("Product", "Product", "typeCondition", "possibleTypes"),
            emptyList(),
            itineraryQuerySelections.ITINERARY_FIELD
        )
    )

    // TravelSelections.bookingFields belongs to another object. It is not this object's
    // bookingFields, so editing one leaves the other unchanged.
    travelInformationFields = listOf(
        ResponseField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "BookingTravelInformation",
            StringFormatter.singletonListOf("BookingTravelInformation", "BookingTravelInformation", "typeCondition", "possibleTypes"),
            emptyList(),
            TravelSelections.bookingFields
        )
    )
    // The fragment here uses TravellerFields.fields, and bookingTravellerFields uses
    // TravellerFieldSpecs2.travellerFields. Neither is this object's travellerFields, which is
    // only nested under "travelCompanions".
    ageBandCountFields = listOf(
        ResponseField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "BookingAgeBandCount",
            StringFormatter.singletonListOf("BookingAgeBandCount", "BookingAgeBandCount", "typeCondition", "possibleTypes"),
            emptyList(),
            TravellerFields.fields))
    ageBandCountsFields =listOf(
        ResponseField(
            "ageBandCounts",
            FieldTypeChecks.convertAndCheck(BookingAgeBandCountDefinition.bookingAgeBandCount, "ageBandCounts", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", ageBandCountFields),
            ageBandCountFields
        ))
    bookingTravellerFields = listOf(
        ResponseField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "BookingTraveller",
            StringFormatter.singletonListOf("BookingTraveller", "BookingTraveller", "typeCondition", "possibleTypes"),
            emptyList(),
            TravellerFieldSpecs2.travellerFields
        )
    )
    // Three levels deep: ageBandCountFields nests in ageBandCountsFields under "ageBandCounts",
    // which nests here under "summary". This list must therefore follow ageBandCountsFields and
    // bookingTravellerFields.
    travellerInfoFields = listOf(
        ResponseField(
            "summary",
            ArgumentUtils.nonNullObjectType(BookingSummaryType.bookingSummaryType, "summary", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", ageBandCountsFields),
            ageBandCountsFields
        ),
        ResponseField(
            "travellers",
            FieldTypeChecks.convertAndCheck(TravellersType.travellersType, "travellers", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", bookingTravellerFields),
            bookingTravellerFields
        )
    )
    // The fragment's fields come from BookingCapabilityDefinitions.capabilities. Only the
    // "__typename" entry and the type condition are defined here.
    allowedActionsFields = listOf(
        ResponseField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "BookingAllowedActions",
            StringFormatter.singletonListOf("BookingAllowedActions", "BookingAllowedActions", "typeCondition", "possibleTypes"),
            emptyList(),
            BookingCapabilityDefinitions.capabilities
        )
    )
    reviewFields = listOf(
        ResponseField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Review",
            StringFormatter.singletonListOf("Review", "Review", "typeCondition", "possibleTypes"),
            emptyList(),
            ReviewSelections.reviewSelections
        )
    )
    // The booking's "review" selects this list, whose own "review" selects reviewFields and then
    // the Review fragment. That gives two levels named "review", so keep this list after
    // reviewFields.
    reviewSectionFields = listOf(
        ResponseField(
            "hasSubmittedReview",
            ArgumentUtils.nonNullScalarType(BooleanType.booleanType, "hasSubmittedReview", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "review",
            ReviewObjectType.reviewObjectType,
            null,
            ArgumentUtils.emptyFieldList(
              ReviewObjectType.reviewObjectType, "review", "name", "type"),
            StringFormatter.emptyArguments("selections", reviewFields),
            reviewFields
        ))
    zoneFields = listOf(
        ResponseField(
            "zoneId",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "zoneId", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    // "dueDateTimeForFreeCancellation" uses DueDateType unwrapped, while bookingFields'
    // "bookedOnDateTime" wraps the same type in nonNullScalarType. The timezone object selects
    // only zoneFields, so this list follows zoneFields.
    cancellationDetailsFields = listOf(
        ResponseField(
            "dueDateTimeForFreeCancellation",
            DueDateType.dueDateType,
            null,
            FieldDefaults.emptyConditions(DueDateType.dueDateType, "dueDateTimeForFreeCancellation", "name", "type"),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "cancellationTimezone",
            TimezoneTypes.timezoneType,
            null,
            ArgumentUtils.emptyFieldList(TimezoneTypes.timezoneType, "cancellationTimezone", "name", "type"),
            StringFormatter.emptyArguments("selections", zoneFields),
            zoneFields
        )
    )
    // Nested by the booking-level "cancellationPolicy". Only "freeCancellationAllowed" is wrapped
    // in a nonNull helper. This list must follow cancellationDetailsFields, which it nests under
    // "freeCancellationDetails".
    freeCancellationFields = listOf(
        ResponseField(
            "cancellationPolicyText",
            Strings.stringType,
            null,
            FieldDefaults.emptyConditions(Strings.stringType, "cancellationPolicyText", "name", "type"),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "freeCancellationAllowed",
            ArgumentUtils.nonNullScalarType(BooleanType.booleanType, "freeCancellationAllowed", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "freeCancellationDetails",
            FreeCancellationObjectType.freeCancellationObjectType,
            null,
            ArgumentUtils.emptyFieldList(FreeCancellationObjectType.freeCancellationObjectType, "freeCancellationDetails", "name", "type"),
            StringFormatter.emptyArguments("selections", cancellationDetailsFields),
            cancellationDetailsFields
        )
    )
    ticketsFields = listOf(
        ResponseField(
            "ticketCode",
            Strings.stringType,
            null,
            FieldDefaults.emptyConditions(Strings.stringType, "ticketCode", "name", "type"),
            emptyList(),
            emptyList()
        ))
    // Same ProductLocation fragment and ProductLocationFields.selections as primaryLocationFields,
    // but kept as a separate list. Changing one does not change the other.
    redemptionLocationsFields = listOf(
        ResponseField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "ProductLocation",
            StringFormatter.singletonListOf("ProductLocation", "ProductLocation", "typeCondition", "possibleTypes"),
            StringFormatter.emptyArguments("selections", ProductLocationFields.selections),
            ProductLocationFields.selections
        )
    )
    redemptionInstructionsFields = listOf(
        ResponseField(
            "text",
            Strings.stringType,
            null,
            FieldDefaults.emptyConditions(Strings.stringType, "text", "name", "type"),
            emptyList(),
            emptyList()
        )
    )
    // "voucherType" and "exchangePoint" are wrapped directly in TypeBuilder.nonNull and carry no
    // name string. The two redemption fields nest lists assigned just above, so this list has to
    // come after them.
    voucherInfoFields = listOf(
        ResponseField(
            "voucherType",
            TypeBuilder.nonNull(
                EnumTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "voucherCode",
            Strings.stringType,
            null,
            FieldDefaults.emptyConditions(Strings.stringType, "voucherCode", "name", "type"),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "exchangePoint",
            TypeBuilder.nonNull(ExchangePoint.exchangePoint),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "redemptionLocations",
            FieldTypeChecks.convertAndCheck(LocationObjectType.locationObjectType, "redemptionLocations", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", redemptionLocationsFields),
            redemptionLocationsFields
        ),
        ResponseField(
            "redemptionInstructions",
            FieldTypeChecks.convertAndCheck(TextObjectType.textObjectType, "redemptionInstructions", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", redemptionInstructionsFields),
            redemptionInstructionsFields
        )
    )
    // Nested by bookingFields' "reviewEligibility". Only "isEligible" is wrapped in a nonNull
    // helper.
    reviewEligibilityFields = listOf(
        ResponseField(
            "ineligibilityReason",
            BookingErrorType.ineligibilityReasonType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "isEligible",
            ArgumentUtils.nonNullScalarType(BooleanType.booleanType, "isEligible", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    // The "id" entry is the only one in this object whose third argument is not null. It passes
    // "bookingReference" while its name stays "id", and every other entry passes null there.
    // "tickets" wraps nonNull around the list and again around each element, so neither the list
    // nor its entries are marked nullable. "cancellationPolicy" and "review" share names with
    // fields in productFields and reviewSectionFields but select different lists.
    bookingFields = listOf(
        ResponseField(
            "id",
            ArgumentUtils.nonNullScalarType(IdType.idType, "id", "name", "type"),
            "bookingReference",
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "sharingInfo",
            SharingInfoObjectType.sharingInfoObjectType,
            null,
            ArgumentUtils.emptyFieldList(SharingInfoObjectType.sharingInfoObjectType, "sharingInfo", "name", "type"),
            StringFormatter.emptyArguments("selections", travelCompanionFields),
            travelCompanionFields
        ),
        ResponseField(
            "externalTicket",
            ExternalTicketObjectType.externalTicketObjectType,
            null,
            ArgumentUtils.emptyFieldList(ExternalTicketObjectType.externalTicketObjectType, "externalTicket", "name", "type"),
            StringFormatter.emptyArguments("selections", ticketUrlFields),
            ticketUrlFields
        ),
        ResponseField(
            "bookingItinerary",
            ArgumentUtils.nonNullObjectType(BookingItineraryObjectType.bookingItineraryObjectType, "bookingItinerary", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", idFields),
            idFields
        ),
        ResponseField(
            "fullPrice",
            ArgumentUtils.nonNullObjectType(MoneyObjectType.moneyObjectType, "fullPrice", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", fullPriceMoneyFields),
            fullPriceMoneyFields
        ),
        ResponseField(
            "discountedPrice",
            ArgumentUtils.nonNullObjectType(MoneyObjectType.moneyObjectType, "discountedPrice", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", discountedPriceMoneyFields),
            discountedPriceMoneyFields
        ),
        ResponseField(
            "tourLanguage",
            TourLanguageObjectType.tourLanguageObjectType,
            null,
            ArgumentUtils.emptyFieldList(TourLanguageObjectType.tourLanguageObjectType, "tourLanguage", "name", "type"),
            StringFormatter.emptyArguments("selections", tourLanguageFields),
            tourLanguageFields
        ),
        ResponseField(
            "tourGrade",
            ArgumentUtils.nonNullObjectType(TourGradeObjectType.tourGradeObjectType, "tourGrade", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", tourGradeFields),
            tourGradeFields
        ),
        ResponseField(
            "booker",
            ArgumentUtils.nonNullObjectType(BookerObjectType.bookerObjectType, "booker", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", bookerFields),
            bookerFields
        ),
        ResponseField(
            "bookedOnDateTime",
            ArgumentUtils.nonNullScalarType(DueDateType.dueDateType, "bookedOnDateTime", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "bookedProduct",
            TypeBuilder.nonNull(BookedProductTypes.bookedProductType()),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", bookedProductFields),
            bookedProductFields
        ),
        ResponseField(
            "product",
            ProductObjectType.productObjectType,
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", productFields),
            productFields
        ),
        ResponseField(
            "travelInformation",
            TypeBuilder.nonNull(TravelInformationObjectType.travelInformationObjectType),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", travelInformationFields),
            travelInformationFields
        ),
        ResponseField(
            "travellerInfo",
            TypeBuilder.nonNull(TravellerInfoTypes.travellerInfoType()),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", travellerInfoFields),
            travellerInfoFields
        ),
        ResponseField(
            "allowedActions",
            TypeBuilder.nonNull(AllowedActionsTypes.allowedActionsType()),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", allowedActionsFields),
            allowedActionsFields
        ),
        ResponseField(
            "status",
            TypeBuilder.nonNull(BookingStatusType.bookingStatusType),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "refundStatus",
            RefundStatusType.refundStatusType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "requiresEmailRedemption",
            BooleanType.booleanType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        ResponseField(
            "review",
            ReviewInfoTypes.reviewInfoType(),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", reviewSectionFields),
            reviewSectionFields
        ),
        ResponseField(
            "cancellationPolicy",
            TypeBuilder.nonNull(BookingCancellationTypes.cancellationPolicyType()),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", freeCancellationFields),
            freeCancellationFields
        ),
        ResponseField(
            "tickets",
            TypeBuilder.nonNull(TypeBuilder.list(TypeBuilder.nonNull(TicketTypes.ticketType()))),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", ticketsFields),
            ticketsFields
        ),
        ResponseField(
            "voucherInfo",
            VoucherInfoTypes.voucherInfoType(),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", voucherInfoFields),
            voucherInfoFields
        ),
        ResponseField(
            "reviewEligibility",
            ReviewEligibilityObjectType.reviewEligibilityObjectType,
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", reviewEligibilityFields),
            reviewEligibilityFields
        )
    )


  }
}
