package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Selection sets for a booking query, built as nested lists of ResponseField and InlineFragment. A
 * list that holds an InlineFragment is declared List<Selection>, and the rest are
 * List<ResponseField>. Adding a fragment to a ResponseField list means widening its declared type
 * first.
 */
object BookingDetailsQueryFields{


  val voucherInfoFields: List<CompiledField>

  val reviewEligibilityFields: List<CompiledField>

  val travellerInfoFields: List<CompiledField>

  val travelCompanionFields: List<CompiledField>

  val ticketUrlFields: List<CompiledField>

  val idFields: List<CompiledField>

  val fullPriceMoneyFields: List<CompiledSelection>

  val discountedPriceMoneyFields: List<CompiledSelection>

  val tourLanguageFields: List<CompiledField>

  val tourGradeFields: List<CompiledField>

  val bookerFields: List<CompiledField>

  val supplierFields: List<CompiledField>

  val bookedProductFields: List<CompiledField>

  val freeCancellationFields: List<CompiledField>

  val enhancedSafetyMeasuresFields: List<CompiledField>

  val productFields: List<CompiledSelection>

  val travelInformationFields: List<CompiledSelection>

  val descriptionFields: List<CompiledField>

  val redemptionLocationsFields: List<CompiledSelection>

  val redemptionInstructionsFields: List<CompiledField>

  val bookingTextFields: List<CompiledField>

  val reviewSectionFields: List<CompiledField>

  val ticketsFields: List<CompiledField>

  val ticketDetailsFields: List<CompiledField>

  val ageBandCountsFields: List<CompiledField>

  val ageBandCountFields: List<CompiledSelection>

  val cancellationDetailsFields: List<CompiledField>

  val bookingTravellerFields: List<CompiledSelection>

  val travellerFields: List<CompiledField>

  val cancellationPolicyFields: List<CompiledField>

  val reviewFields: List<CompiledSelection>

  val zoneFields: List<CompiledField>

  val allowedActionsFields: List<CompiledSelection>

  val contactInformationFields: List<CompiledField>

  // Phone number fragment
  val phoneNumberFields: List<CompiledSelection>

  val whatsAppFields: List<CompiledField>

  val localisedTextFields: List<CompiledField>

  val primaryDestinationFields: List<CompiledSelection>

  val primaryLocationFields: List<CompiledSelection>

  val defaultPhotoFields: List<CompiledSelection>

  // Selections of the booking itself
  val bookingFields: List<CompiledField>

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
        CompiledField(
            "firstName",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "firstName", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "lastNameInitial",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "lastNameInitial", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "emailAddress",
            Strings.stringType,
            null,
            FieldDefaults.emptyConditions(Strings.stringType, "emailAddress", "name", "type"),
            emptyList(),
            emptyList()
        ),
        CompiledField(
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
        CompiledField(
            "canDisplayTravelCompanions",
            BooleanType.booleanType,
            null,
            FieldDefaults.emptyConditions(BooleanType.booleanType, "canDisplayTravelCompanions", "name", "type"),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "maxTravelCompanions",
            IntType.intType,
            null,
            FieldDefaults.emptyConditions(IntType.intType, "maxTravelCompanions", "name", "type"),
            emptyList(),
            emptyList()
        ),
        CompiledField(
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
        CompiledField(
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
        CompiledField(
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
        CompiledField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "Money",
            StringFormatter.singletonListOf("Money", "Money", "typeCondition", "possibleTypes"),
            emptyList(),
            MoneySelections.fieldDefinitions
        )
    )
    discountedPriceMoneyFields = listOf(
        CompiledField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "Money",
            StringFormatter.singletonListOf("Money", "Money", "typeCondition", "possibleTypes"),
            StringFormatter.emptyArguments("selections", MoneySelections.fieldDefinitions),
            MoneySelections.fieldDefinitions
        )
    )
    // "language" goes through nonNullScalarType, while "optionType" is wrapped directly in
    // TypeBuilder.nonNull with no name string.
    tourLanguageFields = listOf(
        CompiledField(
            "language",
            ArgumentUtils.nonNullScalarType(LanguageType.languageType, "language", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "optionType",
            OptionType.optionType.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    tourGradeFields = listOf(
        CompiledField(
            "name",
            Strings.stringType,
            null,
            FieldDefaults.emptyConditions(Strings.stringType, "name", "name", "type"),
            emptyList(),
            emptyList()
        )
    )
    bookerFields = listOf(
        CompiledField(
            "firstName",
            Strings.stringType,
            null,
            FieldDefaults.emptyConditions(Strings.stringType, "firstName", "name", "type"),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "lastName",
            Strings.stringType,
            null,
            FieldDefaults.emptyConditions(Strings.stringType, "lastName", "name", "type"),
            emptyList(),
            emptyList()
        ),
        CompiledField(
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
        CompiledField(
            "code",
            ArgumentUtils.nonNullScalarType(IdType.idType, "code", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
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
        CompiledField(
            "name",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "name", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "supplier",
            ArgumentUtils.nonNullObjectType(SupplierObjectType.supplier, "supplier", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", supplierFields),
            supplierFields
        ),
        CompiledField(
            "inclusions",
            Strings.stringType.notNull().list(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "exclusions",
            Strings.stringType.notNull().list(),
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
        CompiledField(
            "text",
            Strings.stringType,
            null,
            FieldDefaults.emptyConditions(Strings.stringType, "text", "name", "type"),
            emptyList(),
            emptyList()
        )
    )
    bookingTextFields = listOf(CompiledField(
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
        CompiledField(
            "beforeYouGo",
            FieldTypeChecks.convertAndCheck(TextObjectType.textObjectType, "beforeYouGo", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", bookingTextFields),
            bookingTextFields
        ),
        CompiledField(
            "type",
            EnumTypes.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ))
    // Must be assigned before contactInformationFields, which nests it under "phone".
    phoneNumberFields = listOf(
        CompiledField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "PhoneNumber",
            StringFormatter.singletonListOf("PhoneNumber", "PhoneNumber", "typeCondition", "possibleTypes"),
            emptyList(),
            PhoneFieldDefinitions.fields
        )
    )
    whatsAppFields = listOf(
        CompiledField(
            "countryCode",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "countryCode", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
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
        CompiledField(
            "phone",
            PhoneObjectType.phoneObjectType,
            null,
            ArgumentUtils.emptyFieldList(PhoneObjectType.phoneObjectType, "phone", "name", "type"),
            StringFormatter.emptyArguments("selections", phoneNumberFields),
            phoneNumberFields
        ),
        CompiledField(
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
        CompiledField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "Photo",
            StringFormatter.singletonListOf("Photo", "Photo", "typeCondition", "possibleTypes"),
            emptyList(),
            PhotoFields.mediaSourceSelections
        )
    )
    // Nested by productFields' "primaryDestination". This list must be assigned before
    // productFields.
    primaryDestinationFields = listOf(
        CompiledField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "Destination",
            StringFormatter.singletonListOf("Destination", "Destination", "typeCondition", "possibleTypes"),
            emptyList(),
            DestinationFields.destinationFieldList
        )
    )
    // Nested by productFields' "primaryLocation". It shares its fragment and selections with
    // redemptionLocationsFields.
    primaryLocationFields = listOf(
        CompiledField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "ProductLocation",
            StringFormatter.singletonListOf("ProductLocation", "ProductLocation", "typeCondition", "possibleTypes"),
            emptyList(),
            ProductLocationFields.selections
        )
    )
    localisedTextFields = listOf(
        CompiledField(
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
        CompiledField(
            "safetyMeasures",
            FieldTypeChecks.convertAndCheck(SafetyMeasureObjectType.safetyMeasureObjectType, "safetyMeasures", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", localisedTextFields),
            localisedTextFields
        ),
        CompiledField(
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
        CompiledField(
            "freeCancellation",
            ArgumentUtils.nonNullScalarType(BooleanType.booleanType, "freeCancellation", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "localizedConditions",
            Strings.stringType.notNull().list(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "policyCategory",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "policyCategory", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "policyDescription",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "policyDescription", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "policyType",
            CancellationPolicyType2.cancellationPolicyType2.notNull(),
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
        CompiledField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "productCode",
            ArgumentUtils.nonNullScalarType(IdType.idType, "productCode", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "description",
            ArgumentUtils.nonNullObjectType(TextObjectType.textObjectType, "description", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", descriptionFields),
            descriptionFields
        ),
        CompiledField(
            "ticketDetails",
            TicketDetailsType.ticketDetailsType,
            null,
            ArgumentUtils.emptyFieldList(
              TicketDetailsType.ticketDetailsType, "ticketDetails", "name", "type"),
            StringFormatter.emptyArguments("selections", ticketDetailsFields),
            ticketDetailsFields
        ),
        CompiledField(
            "contactInformation",
            ContactInformationObjectType.contactInformationObjectType,
            null,
            ArgumentUtils.emptyFieldList(ContactInformationObjectType.contactInformationObjectType, "contactInformation", "name", "type"),
            StringFormatter.emptyArguments("selections", contactInformationFields),
            contactInformationFields
        ),
        CompiledField(
            "defaultPhoto",
            ArgumentUtils.nonNullObjectType(PhotoType.photoType, "defaultPhoto", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", defaultPhotoFields),
            defaultPhotoFields
        ),
        CompiledField(
            "primaryDestination",
            DestinationObjectType.destinationObjectType,
            null,
            ArgumentUtils.emptyFieldList(DestinationObjectType.destinationObjectType, "primaryDestination", "name", "type"),
            StringFormatter.emptyArguments("selections", primaryDestinationFields),
            primaryDestinationFields
        ),
        CompiledField(
            "primaryLocation",
            LocationObjectType.locationObjectType,
            null,
            ArgumentUtils.emptyFieldList(LocationObjectType.locationObjectType, "primaryLocation", "name", "type"),
            StringFormatter.emptyArguments("selections", primaryLocationFields),
            primaryLocationFields
        ),
        CompiledField(
            "isNonRefundable",
            ArgumentUtils.nonNullScalarType(BooleanType.booleanType, "isNonRefundable", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "enhancedSafetyMeasures",
            ProductEnhancedSafetyMeasuresSchema.schema,
            null,
            ArgumentUtils.emptyFieldList(ProductEnhancedSafetyMeasuresSchema.schema, "enhancedSafetyMeasures", "name", "type"),
            StringFormatter.emptyArguments("selections", enhancedSafetyMeasuresFields),
            enhancedSafetyMeasuresFields
        ),
        CompiledField(
            "cancellationPolicy",
            ArgumentUtils.nonNullObjectType(CancellationPolicyObjectType.cancellationPolicyObjectType, "cancellationPolicy", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", cancellationPolicyFields),
            cancellationPolicyFields
        ),
        CompiledFragment(
            "Product",
            StringFormatter.singletonListOf("Product", "Product", "typeCondition", "possibleTypes"),
            emptyList(),
            itineraryQuerySelections.ITINERARY_FIELD
        )
    )

    // TravelSelections.bookingFields belongs to another object. It is not this object's
    // bookingFields, so editing one leaves the other unchanged.
    travelInformationFields = listOf(
        CompiledField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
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
        CompiledField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "BookingAgeBandCount",
            StringFormatter.singletonListOf("BookingAgeBandCount", "BookingAgeBandCount", "typeCondition", "possibleTypes"),
            emptyList(),
            TravellerFields.fields))
    ageBandCountsFields =listOf(
        CompiledField(
            "ageBandCounts",
            FieldTypeChecks.convertAndCheck(BookingAgeBandCountDefinition.bookingAgeBandCount, "ageBandCounts", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", ageBandCountFields),
            ageBandCountFields
        ))
    bookingTravellerFields = listOf(
        CompiledField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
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
        CompiledField(
            "summary",
            ArgumentUtils.nonNullObjectType(BookingSummaryType.bookingSummaryType, "summary", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", ageBandCountsFields),
            ageBandCountsFields
        ),
        CompiledField(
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
        CompiledField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "BookingAllowedActions",
            StringFormatter.singletonListOf("BookingAllowedActions", "BookingAllowedActions", "typeCondition", "possibleTypes"),
            emptyList(),
            BookingCapabilityDefinitions.capabilities
        )
    )
    reviewFields = listOf(
        CompiledField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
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
        CompiledField(
            "hasSubmittedReview",
            ArgumentUtils.nonNullScalarType(BooleanType.booleanType, "hasSubmittedReview", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "review",
            ReviewObjectType.reviewObjectType,
            null,
            ArgumentUtils.emptyFieldList(
              ReviewObjectType.reviewObjectType, "review", "name", "type"),
            StringFormatter.emptyArguments("selections", reviewFields),
            reviewFields
        ))
    zoneFields = listOf(
        CompiledField(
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
        CompiledField(
            "dueDateTimeForFreeCancellation",
            DueDateType.dueDateType,
            null,
            FieldDefaults.emptyConditions(DueDateType.dueDateType, "dueDateTimeForFreeCancellation", "name", "type"),
            emptyList(),
            emptyList()
        ),
        CompiledField(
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
        CompiledField(
            "cancellationPolicyText",
            Strings.stringType,
            null,
            FieldDefaults.emptyConditions(Strings.stringType, "cancellationPolicyText", "name", "type"),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "freeCancellationAllowed",
            ArgumentUtils.nonNullScalarType(BooleanType.booleanType, "freeCancellationAllowed", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "freeCancellationDetails",
            FreeCancellationObjectType.freeCancellationObjectType,
            null,
            ArgumentUtils.emptyFieldList(FreeCancellationObjectType.freeCancellationObjectType, "freeCancellationDetails", "name", "type"),
            StringFormatter.emptyArguments("selections", cancellationDetailsFields),
            cancellationDetailsFields
        )
    )
    ticketsFields = listOf(
        CompiledField(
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
        CompiledField(
            "__typename",
            ArgumentUtils.nonNullScalarType(Strings.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "ProductLocation",
            StringFormatter.singletonListOf("ProductLocation", "ProductLocation", "typeCondition", "possibleTypes"),
            StringFormatter.emptyArguments("selections", ProductLocationFields.selections),
            ProductLocationFields.selections
        )
    )
    redemptionInstructionsFields = listOf(
        CompiledField(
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
        CompiledField(
            "voucherType",
            EnumTypes.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "voucherCode",
            Strings.stringType,
            null,
            FieldDefaults.emptyConditions(Strings.stringType, "voucherCode", "name", "type"),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "exchangePoint",
            ExchangePoint.exchangePoint.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "redemptionLocations",
            FieldTypeChecks.convertAndCheck(LocationObjectType.locationObjectType, "redemptionLocations", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", redemptionLocationsFields),
            redemptionLocationsFields
        ),
        CompiledField(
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
        CompiledField(
            "ineligibilityReason",
            BookingErrorType.ineligibilityReasonType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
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
        CompiledField(
            "id",
            ArgumentUtils.nonNullScalarType(IdType.idType, "id", "name", "type"),
            "bookingReference",
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "sharingInfo",
            SharingInfoObjectType.sharingInfoObjectType,
            null,
            ArgumentUtils.emptyFieldList(SharingInfoObjectType.sharingInfoObjectType, "sharingInfo", "name", "type"),
            StringFormatter.emptyArguments("selections", travelCompanionFields),
            travelCompanionFields
        ),
        CompiledField(
            "externalTicket",
            ExternalTicketObjectType.externalTicketObjectType,
            null,
            ArgumentUtils.emptyFieldList(ExternalTicketObjectType.externalTicketObjectType, "externalTicket", "name", "type"),
            StringFormatter.emptyArguments("selections", ticketUrlFields),
            ticketUrlFields
        ),
        CompiledField(
            "bookingItinerary",
            ArgumentUtils.nonNullObjectType(BookingItineraryObjectType.bookingItineraryObjectType, "bookingItinerary", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", idFields),
            idFields
        ),
        CompiledField(
            "fullPrice",
            ArgumentUtils.nonNullObjectType(MoneyObjectType.moneyObjectType, "fullPrice", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", fullPriceMoneyFields),
            fullPriceMoneyFields
        ),
        CompiledField(
            "discountedPrice",
            ArgumentUtils.nonNullObjectType(MoneyObjectType.moneyObjectType, "discountedPrice", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", discountedPriceMoneyFields),
            discountedPriceMoneyFields
        ),
        CompiledField(
            "tourLanguage",
            TourLanguageObjectType.tourLanguageObjectType,
            null,
            ArgumentUtils.emptyFieldList(TourLanguageObjectType.tourLanguageObjectType, "tourLanguage", "name", "type"),
            StringFormatter.emptyArguments("selections", tourLanguageFields),
            tourLanguageFields
        ),
        CompiledField(
            "tourGrade",
            ArgumentUtils.nonNullObjectType(TourGradeObjectType.tourGradeObjectType, "tourGrade", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", tourGradeFields),
            tourGradeFields
        ),
        CompiledField(
            "booker",
            ArgumentUtils.nonNullObjectType(BookerObjectType.bookerObjectType, "booker", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", bookerFields),
            bookerFields
        ),
        CompiledField(
            "bookedOnDateTime",
            ArgumentUtils.nonNullScalarType(DueDateType.dueDateType, "bookedOnDateTime", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "bookedProduct",
            BookedProductTypes.bookedProductType().notNull(),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", bookedProductFields),
            bookedProductFields
        ),
        CompiledField(
            "product",
            ProductObjectType.productObjectType,
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", productFields),
            productFields
        ),
        CompiledField(
            "travelInformation",
            TravelInformationObjectType.travelInformationObjectType.notNull(),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", travelInformationFields),
            travelInformationFields
        ),
        CompiledField(
            "travellerInfo",
            TravellerInfoTypes.travellerInfoType().notNull(),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", travellerInfoFields),
            travellerInfoFields
        ),
        CompiledField(
            "allowedActions",
            AllowedActionsTypes.allowedActionsType().notNull(),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", allowedActionsFields),
            allowedActionsFields
        ),
        CompiledField(
            "status",
            BookingStatusType.bookingStatusType.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "refundStatus",
            RefundStatusType.refundStatusType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "requiresEmailRedemption",
            BooleanType.booleanType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "review",
            ReviewInfoTypes.reviewInfoType(),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", reviewSectionFields),
            reviewSectionFields
        ),
        CompiledField(
            "cancellationPolicy",
            BookingCancellationTypes.cancellationPolicyType().notNull(),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", freeCancellationFields),
            freeCancellationFields
        ),
        CompiledField(
            "tickets",
            TicketTypes.ticketType().notNull().list().notNull(),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", ticketsFields),
            ticketsFields
        ),
        CompiledField(
            "voucherInfo",
            VoucherInfoTypes.voucherInfoType(),
            null,
            emptyList(),
            StringFormatter.emptyArguments("selections", voucherInfoFields),
            voucherInfoFields
        ),
        CompiledField(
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
