package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

/**
 * GraphQL field selections for a booking item result and the objects nested in it.
 */
object BookingSelections {
    /**
     * Java callers read each list as a static field of BookingSelections, with no getter. Each
     * list is assigned exactly once, in the init block below.
     */
    @JvmField
    val externalTicketSelections: List<CompiledField>
    @JvmField
    val bookingItinerarySelections: List<CompiledField>
    @JvmField
    val fullPriceSelections: List<CompiledSelection>
    @JvmField
    val discountedPriceSelections: List<CompiledSelection>
    @JvmField
    val tourLanguageSelections: List<CompiledField>
    @JvmField
    val tourGradeSelections: List<CompiledField>
    @JvmField
    val bookerSelections: List<CompiledField>
    @JvmField
    val supplierSelections: List<CompiledField>
    @JvmField
    val bookedProductSelections: List<CompiledField>
    @JvmField
    val descriptionSelections: List<CompiledField>
    @JvmField
    val beforeYouGoSelections: List<CompiledField>
    @JvmField
    val ticketDetailsSelections: List<CompiledField>
    @JvmField
    val phoneSelections: List<CompiledSelection>
    @JvmField
    val whatsAppSelections: List<CompiledField>
    @JvmField
    val contactInformationSelections: List<CompiledField>
    @JvmField
    val defaultPhotoSelections: List<CompiledSelection>
    @JvmField
    val primaryDestinationSelections: List<CompiledSelection>
    @JvmField
    val primaryLocationSelections: List<CompiledSelection>
    @JvmField
    val safetyMeasuresSelections: List<CompiledField>
    @JvmField
    val enhancedSafetyMeasuresSelections: List<CompiledField>
    @JvmField
    val productCancellationPolicySelections: List<CompiledField>
    @JvmField
    val productSelections: List<CompiledSelection>
    @JvmField
    val travelInformationSelections: List<CompiledSelection>
    @JvmField
    val ageBandCountsSelections: List<CompiledSelection>
    @JvmField
    val summarySelections: List<CompiledField>
    @JvmField
    val travellersSelections: List<CompiledSelection>
    @JvmField
    val travellerInfoSelections: List<CompiledField>
    @JvmField
    val allowedActionsSelections: List<CompiledSelection>
    @JvmField
    val reviewDetailsSelections: List<CompiledSelection>
    @JvmField
    val reviewSelections: List<CompiledField>
    @JvmField
    val cancellationTimezoneSelections: List<CompiledField>
    @JvmField
    val freeCancellationDetailsSelections: List<CompiledField>
    @JvmField
    val cancellationPolicySelections: List<CompiledField>
    @JvmField
    val ticketsSelections: List<CompiledField>
    @JvmField
    val redemptionLocationsSelections: List<CompiledSelection>
    @JvmField
    val redemptionInstructionsSelections: List<CompiledField>
    @JvmField
    val voucherInfoSelections: List<CompiledField>
    @JvmField
    val reviewEligibilitySelections: List<CompiledField>
    /**
     * This is the root selection set. Every other list in this object is nested somewhere beneath
     * it.
     */
    @JvmField
    val bookingItemResultSelections: List<CompiledSelection>

    /**
     * Each list is assigned before any list that embeds it. For example, supplierSelections comes
     * before bookedProductSelections, which comes before bookingItemResultSelections. Kotlin
     * rejects reading a val before its assignment in an init block, so moving a parent above one
     * of its children will not compile. Where a field name is passed as a string to a type helper,
     * the same name appears twice in that entry, so a rename must update both.
     */
    init {
        // This is the sub-selection for the root field "externalTicket". Only the ticket URL is
        // requested.
        externalTicketSelections = listOf(
            CompiledField(
                "ticketUrl",
                UrlTypes.TYPE,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // Only the itinerary's id is fetched. The root field "bookingItinerary" selects this list.
        bookingItinerarySelections = listOf(
            CompiledField(
                "id",
                MiscUtils2.createTypeFromScalar(
                    IdType.TYPE,
                    "id",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // GraphQL lets a client choose between fragments by reading "__typename". The Money inline
        // fragment then adds the fields from AmountCurrencyFields.fieldDefinitions. The type name
        // is passed twice to singletonListOf, and both copies must change together.
        fullPriceSelections = listOf(
            CompiledField(
                "__typename",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "__typename",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "Money",
                PayloadUtils.singletonListOf(
                    "Money",
                    "Money",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                AmountCurrencyFields.fieldDefinitions
            )
        )
        // Both "fullPrice" and "discountedPrice" are typed with MoneyType.TYPE at the root, and
        // both draw their Money fields from AmountCurrencyFields.fieldDefinitions.
        discountedPriceSelections = listOf(
            CompiledField(
                "__typename",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "__typename",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "Money",
                PayloadUtils.singletonListOf(
                    "Money",
                    "Money",
                    "typeCondition",
                    "possibleTypes"
                ),
                PayloadUtils.emptyListChecked(
                    "selections",
                    AmountCurrencyFields.fieldDefinitions
                ),
                AmountCurrencyFields.fieldDefinitions
            )
        )
        // "language" is built with createTypeFromScalar, while "optionType" is built with
        // TypesKt.typeOf on OptionType.TYPE. Neither field has sub-selections.
        tourLanguageSelections = listOf(
            CompiledField(
                "language",
                MiscUtils2.createTypeFromScalar(
                    LanguageTypes.TYPE,
                    "language",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "optionType",
                TypesKt.typeOf(OptionType.TYPE),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // Only the grade's name is requested for the root field "tourGrade".
        tourGradeSelections = listOf(
            CompiledField(
                "name",
                StringType.TYPE,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // Requests the booker's first name, last name and email, all typed with StringType.TYPE.
        bookerSelections = listOf(
            CompiledField(
                "firstName",
                StringType.TYPE,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "lastName",
                StringType.TYPE,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "email",
                StringType.TYPE,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // This must be assigned before bookedProductSelections, which nests it under "supplier".
        supplierSelections = listOf(
            CompiledField(
                "code",
                MiscUtils2.createTypeFromScalar(
                    IdType.TYPE,
                    "code",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "name",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "name",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // "inclusions" and "exclusions" are lists of strings built with listOfType(typeOf(...)).
        // Their items are scalars, so they carry no sub-selections. "supplier" is the only object
        // field here.
        bookedProductSelections = listOf(
            CompiledField(
                "name",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "name",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "supplier",
                MiscUtils2.createObjectTypeRef(
                    SupplierDefinitions.SUPPLIER,
                    "supplier",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", supplierSelections),
                supplierSelections
            ),
            CompiledField(
                "inclusions",
                TypesKt.listOfType(
                    TypesKt.typeOf(StringType.TYPE)
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "exclusions",
                TypesKt.listOfType(
                    TypesKt.typeOf(StringType.TYPE)
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // This list, beforeYouGoSelections and redemptionInstructionsSelections each hold one
        // "text" field. They are kept as separate lists because each hangs under a different
        // parent field.
        descriptionSelections = listOf(
            CompiledField(
                "text",
                StringType.TYPE,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // This must precede ticketDetailsSelections, which nests it under "beforeYouGo".
        beforeYouGoSelections = listOf(
            CompiledField(
                "text",
                StringType.TYPE,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // "beforeYouGo" is an object, so it carries beforeYouGoSelections. "type" is a leaf built
        // from TicketType2.TYPE, the same type used for "voucherType" in voucherInfoSelections.
        ticketDetailsSelections = listOf(
            CompiledField(
                "beforeYouGo",
                MiscUtils5.convertAndCheck(
                    ObjectTypeDefinition.TYPE,
                    "beforeYouGo",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", beforeYouGoSelections),
                beforeYouGoSelections
            ),
            CompiledField(
                "type",
                TypesKt.typeOf(TicketType2.TYPE),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // The "__typename" field plus the PhoneNumber inline fragment supply the fields from
        // PhoneFieldDefinitions.fields. This list must precede contactInformationSelections.
        phoneSelections = listOf(
            CompiledField(
                "__typename",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "__typename",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "PhoneNumber",
                PayloadUtils.singletonListOf(
                    "PhoneNumber",
                    "PhoneNumber",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                PhoneFieldDefinitions.fields
            )
        )
        // The WhatsApp fields are selected directly, with no "__typename" or fragment. This
        // differs from phoneSelections, even though both parent fields use
        // PhoneNumberDefinition.phoneNumber.
        whatsAppSelections = listOf(
            CompiledField(
                "countryCode",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "countryCode",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "phoneNumber",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "phoneNumber",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // Both entries depend on lists assigned above: "phone" on phoneSelections and "whatsApp"
        // on whatsAppSelections. Both share the type PhoneNumberDefinition.phoneNumber.
        contactInformationSelections = listOf(
            CompiledField(
                "phone",
                PhoneNumberDefinition.phoneNumber,
                null,
                MiscUtils2.emptyFieldList(
                    PhoneNumberDefinition.phoneNumber,
                    "phone",
                    "name",
                    "type"
                ),
                PayloadUtils.emptyListChecked("selections", phoneSelections),
                phoneSelections
            ),
            CompiledField(
                "whatsApp",
                PhoneNumberDefinition.phoneNumber,
                null,
                MiscUtils2.emptyFieldList(
                    PhoneNumberDefinition.phoneNumber,
                    "whatsApp",
                    "name",
                    "type"
                ),
                PayloadUtils.emptyListChecked("selections", whatsAppSelections),
                whatsAppSelections
            )
        )
        // Photo fields come from MediaFieldSelections.mediaSourceSelections through the Photo
        // inline fragment. The product's "defaultPhoto" field selects this list.
        defaultPhotoSelections = listOf(
            CompiledField(
                "__typename",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "__typename",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "Photo",
                PayloadUtils.singletonListOf(
                    "Photo",
                    "Photo",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                MediaFieldSelections.mediaSourceSelections
            )
        )
        // Destination fields come from DestinationFields.destinationFieldList through a
        // Destination inline fragment.
        primaryDestinationSelections = listOf(
            CompiledField(
                "__typename",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "__typename",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "Destination",
                PayloadUtils.singletonListOf(
                    "Destination",
                    "Destination",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                DestinationFields.destinationFieldList
            )
        )
        // Uses ProductLocationFields.fields, the same list reused by redemptionLocationsSelections
        // for voucher redemption locations.
        primaryLocationSelections = listOf(
            CompiledField(
                "__typename",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "__typename",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "ProductLocation",
                PayloadUtils.singletonListOf(
                    "ProductLocation",
                    "ProductLocation",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                ProductLocationFields.fields
            )
        )
        // This must precede enhancedSafetyMeasuresSelections, which nests it under
        // "safetyMeasures".
        safetyMeasuresSelections = listOf(
            CompiledField(
                "localisedText",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "localisedText",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // "safetyMeasures" is an object with its own selections, while "tourOperatorNotes" is a
        // plain string.
        enhancedSafetyMeasuresSelections = listOf(
            CompiledField(
                "safetyMeasures",
                MiscUtils5.convertAndCheck(
                    SafetyMeasureTypes.TYPE,
                    "safetyMeasures",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", safetyMeasuresSelections),
                safetyMeasuresSelections
            ),
            CompiledField(
                "tourOperatorNotes",
                StringType.TYPE,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // This is the product-level cancellation policy, selected under the product's
        // "cancellationPolicy". It is a separate list from cancellationPolicySelections, which the
        // booking item's own "cancellationPolicy" uses with different fields, so the two are not
        // interchangeable.
        productCancellationPolicySelections = listOf(
            CompiledField(
                "freeCancellation",
                MiscUtils2.createTypeFromScalar(
                    BooleanColumnType.TYPE,
                    "freeCancellation",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "localizedConditions",
                TypesKt.listOfType(
                    TypesKt.typeOf(StringType.TYPE)
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "policyCategory",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "policyCategory",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "policyDescription",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "policyDescription",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "policyType",
                TypesKt.typeOf(CancellationPolicy12.TYPE),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // This is the largest nested block. It needs every one of these to be assigned first:
        // descriptionSelections, ticketDetailsSelections, contactInformationSelections,
        // defaultPhotoSelections, primaryDestinationSelections, primaryLocationSelections,
        // enhancedSafetyMeasuresSelections and productCancellationPolicySelections. The trailing
        // Product inline fragment adds ItineraryQuerySelections.ITINERARY_FIELD on top of the
        // fields listed here.
        productSelections = listOf(
            CompiledField(
                "__typename",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "__typename",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "productCode",
                MiscUtils2.createTypeFromScalar(
                    IdType.TYPE,
                    "productCode",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "description",
                MiscUtils2.createObjectTypeRef(
                    ObjectTypeDefinition.TYPE,
                    "description",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", descriptionSelections),
                descriptionSelections
            ),
            CompiledField(
                "ticketDetails",
                ProductTicketDetailsType.type,
                null,
                MiscUtils2.emptyFieldList(
                    ProductTicketDetailsType.type,
                    "ticketDetails",
                    "name",
                    "type"
                ),
                PayloadUtils.emptyListChecked("selections", ticketDetailsSelections),
                ticketDetailsSelections
            ),
            CompiledField(
                "contactInformation",
                ContactInformationObjectType.TYPE,
                null,
                MiscUtils2.emptyFieldList(
                    ContactInformationObjectType.TYPE,
                    "contactInformation",
                    "name",
                    "type"
                ),
                PayloadUtils.emptyListChecked("selections", contactInformationSelections),
                contactInformationSelections
            ),
            CompiledField(
                "defaultPhoto",
                MiscUtils2.createObjectTypeRef(
                    PhotoFieldType.TYPE,
                    "defaultPhoto",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", defaultPhotoSelections),
                defaultPhotoSelections
            ),
            CompiledField(
                "primaryDestination",
                DestinationFields2.DESTINATION,
                null,
                MiscUtils2.emptyFieldList(
                    DestinationFields2.DESTINATION,
                    "primaryDestination",
                    "name",
                    "type"
                ),
                PayloadUtils.emptyListChecked("selections", primaryDestinationSelections),
                primaryDestinationSelections
            ),
            CompiledField(
                "primaryLocation",
                ProductLocationType2.TYPE,
                null,
                MiscUtils2.emptyFieldList(
                    ProductLocationType2.TYPE,
                    "primaryLocation",
                    "name",
                    "type"
                ),
                PayloadUtils.emptyListChecked("selections", primaryLocationSelections),
                primaryLocationSelections
            ),
            CompiledField(
                "isNonRefundable",
                MiscUtils2.createTypeFromScalar(
                    BooleanColumnType.TYPE,
                    "isNonRefundable",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "enhancedSafetyMeasures",
                ProductEnhancedSafetyMeasuresSchema.SCHEMA,
                null,
                MiscUtils2.emptyFieldList(
                    ProductEnhancedSafetyMeasuresSchema.SCHEMA,
                    "enhancedSafetyMeasures",
                    "name",
                    "type"
                ),
                PayloadUtils.emptyListChecked("selections", enhancedSafetyMeasuresSelections),
                enhancedSafetyMeasuresSelections
            ),
            CompiledField(
                "cancellationPolicy",
                MiscUtils2.createObjectTypeRef(
                    CancellationPolicyFieldType.TYPE,
                    "cancellationPolicy",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", productCancellationPolicySelections),
                productCancellationPolicySelections
            ),
            CompiledFragment(
                "Product",
                PayloadUtils.singletonListOf(
                    "Product",
                    "Product",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                ItineraryQuerySelections.ITINERARY_FIELD
            )
        )
        // Travel information fields come from ItineraryFieldsSchema.bookingFields through a
        // BookingTravelInformation inline fragment.
        travelInformationSelections = listOf(
            CompiledField(
                "__typename",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "__typename",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "BookingTravelInformation",
                PayloadUtils.singletonListOf(
                    "BookingTravelInformation",
                    "BookingTravelInformation",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                ItineraryFieldsSchema.bookingFields
            )
        )
        // This must precede summarySelections, which nests it under "ageBandCounts".
        ageBandCountsSelections = listOf(
            CompiledField(
                "__typename",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "__typename",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "BookingAgeBandCount",
                PayloadUtils.singletonListOf(
                    "BookingAgeBandCount",
                    "BookingAgeBandCount",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                TravellerFields.fields
            )
        )
        // The summary currently holds only the age band counts.
        summarySelections = listOf(
            CompiledField(
                "ageBandCounts",
                MiscUtils5.convertAndCheck(
                    AgeBandCountDefinition.bookingAgeBandCount,
                    "ageBandCounts",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", ageBandCountsSelections),
                ageBandCountsSelections
            )
        )
        // Traveller fields come from TravellerFieldSpecs2.travellerFields through a
        // BookingTraveller inline fragment. This list must precede travellerInfoSelections.
        travellersSelections = listOf(
            CompiledField(
                "__typename",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "__typename",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "BookingTraveller",
                PayloadUtils.singletonListOf(
                    "BookingTraveller",
                    "BookingTraveller",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                TravellerFieldSpecs2.travellerFields
            )
        )
        // This depends on both summarySelections and travellersSelections having been assigned
        // above.
        travellerInfoSelections = listOf(
            CompiledField(
                "summary",
                MiscUtils2.createObjectTypeRef(
                    BookingSummaryTypes.TYPE,
                    "summary",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", summarySelections),
                summarySelections
            ),
            CompiledField(
                "travellers",
                MiscUtils5.convertAndCheck(
                    TravellersTypes.TYPE,
                    "travellers",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", travellersSelections),
                travellersSelections
            )
        )
        // Allowed actions come from BookingCapabilityDefinitions.capabilities through a
        // BookingAllowedActions inline fragment.
        allowedActionsSelections = listOf(
            CompiledField(
                "__typename",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "__typename",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "BookingAllowedActions",
                PayloadUtils.singletonListOf(
                    "BookingAllowedActions",
                    "BookingAllowedActions",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                BookingCapabilityDefinitions.capabilities
            )
        )
        // This must precede reviewSelections, which nests it under its inner "review" field.
        reviewDetailsSelections = listOf(
            CompiledField(
                "__typename",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "__typename",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "Review",
                PayloadUtils.singletonListOf(
                    "Review",
                    "Review",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                ReviewSelections.reviewSelections
            )
        )
        // The name "review" is used at two levels. The root's "review" field selects this list,
        // and this list's own "review" field selects reviewDetailsSelections. The two levels use
        // different types: ReviewType.TYPE at the root and ReviewTypes.TYPE here.
        reviewSelections = listOf(
            CompiledField(
                "hasSubmittedReview",
                MiscUtils2.createTypeFromScalar(
                    BooleanColumnType.TYPE,
                    "hasSubmittedReview",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "review",
                ReviewTypes.TYPE,
                null,
                MiscUtils2.emptyFieldList(
                    ReviewTypes.TYPE,
                    "review",
                    "name",
                    "type"
                ),
                PayloadUtils.emptyListChecked("selections", reviewDetailsSelections),
                reviewDetailsSelections
            )
        )
        // This must precede freeCancellationDetailsSelections, which nests it under
        // "cancellationTimezone".
        cancellationTimezoneSelections = listOf(
            CompiledField(
                "zoneId",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "zoneId",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // The due date uses DueDateTypes.TYPE, the same type as the root's "bookedOnDateTime".
        // This list must precede cancellationPolicySelections.
        freeCancellationDetailsSelections = listOf(
            CompiledField(
                "dueDateTimeForFreeCancellation",
                DueDateTypes.TYPE,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "cancellationTimezone",
                TimezoneConstants.TIMEZONE,
                null,
                MiscUtils2.emptyFieldList(
                    TimezoneConstants.TIMEZONE,
                    "cancellationTimezone",
                    "name",
                    "type"
                ),
                PayloadUtils.emptyListChecked("selections", cancellationTimezoneSelections),
                cancellationTimezoneSelections
            )
        )
        // This is the booking-level policy: text, a free-cancellation flag and, nested below, the
        // free-cancellation deadline and timezone. The nesting runs three levels deep, and each
        // level's list is assigned above it.
        cancellationPolicySelections = listOf(
            CompiledField(
                "cancellationPolicyText",
                StringType.TYPE,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "freeCancellationAllowed",
                MiscUtils2.createTypeFromScalar(
                    BooleanColumnType.TYPE,
                    "freeCancellationAllowed",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "freeCancellationDetails",
                FreeCancellationTypes.TYPE,
                null,
                MiscUtils2.emptyFieldList(
                    FreeCancellationTypes.TYPE,
                    "freeCancellationDetails",
                    "name",
                    "type"
                ),
                PayloadUtils.emptyListChecked("selections", freeCancellationDetailsSelections),
                freeCancellationDetailsSelections
            )
        )
        // Only the ticket code is requested for each entry of the root field "tickets".
        ticketsSelections = listOf(
            CompiledField(
                "ticketCode",
                StringType.TYPE,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // Shares ProductLocationFields.fields with primaryLocationSelections, so any change to
        // that list affects both.
        redemptionLocationsSelections = listOf(
            CompiledField(
                "__typename",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "__typename",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "ProductLocation",
                PayloadUtils.singletonListOf(
                    "ProductLocation",
                    "ProductLocation",
                    "typeCondition",
                    "possibleTypes"
                ),
                PayloadUtils.emptyListChecked(
                    "selections",
                    ProductLocationFields.fields
                ),
                ProductLocationFields.fields
            )
        )
        redemptionInstructionsSelections = listOf(
            CompiledField(
                "text",
                StringType.TYPE,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // This must follow redemptionLocationsSelections and redemptionInstructionsSelections,
        // which it nests. "voucherType" and "exchangePoint" are leaves with no sub-selections.
        voucherInfoSelections = listOf(
            CompiledField(
                "voucherType",
                TypesKt.typeOf(TicketType2.TYPE),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "voucherCode",
                StringType.TYPE,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "exchangePoint",
                TypesKt.typeOf(ExchangePoint.TYPE),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "redemptionLocations",
                MiscUtils5.convertAndCheck(
                    ProductLocationType2.TYPE,
                    "redemptionLocations",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", redemptionLocationsSelections),
                redemptionLocationsSelections
            ),
            CompiledField(
                "redemptionInstructions",
                MiscUtils5.convertAndCheck(
                    ObjectTypeDefinition.TYPE,
                    "redemptionInstructions",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", redemptionInstructionsSelections),
                redemptionInstructionsSelections
            )
        )
        // "ineligibilityReason" passes BookingErrorType.TYPE directly, with no helper call and no
        // sub-selections.
        reviewEligibilitySelections = listOf(
            CompiledField(
                "ineligibilityReason",
                BookingErrorType.TYPE,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "isEligible",
                MiscUtils2.createTypeFromScalar(
                    BooleanColumnType.TYPE,
                    "isEligible",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // This is assigned last because it nests most of the lists above. "__typename" comes
        // first, then the booking fields, then a BookingItemResult inline fragment that adds
        // ExploreShelfFields.shelvesField. The "id" entry is the only one in this object whose
        // third argument is non-null ("bookingReference"); every other entry passes null there.
        bookingItemResultSelections = listOf(
            CompiledField(
                "__typename",
                MiscUtils2.createTypeFromScalar(
                    StringType.TYPE,
                    "__typename",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "id",
                MiscUtils2.createTypeFromScalar(
                    IdType.TYPE,
                    "id",
                    "name",
                    "type"
                ),
                "bookingReference",
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "externalTicket",
                ExternalTicketType.EXTERNAL_TICKET_TYPE,
                null,
                MiscUtils2.emptyFieldList(
                    ExternalTicketType.EXTERNAL_TICKET_TYPE,
                    "externalTicket",
                    "name",
                    "type"
                ),
                PayloadUtils.emptyListChecked("selections", externalTicketSelections),
                externalTicketSelections
            ),
            CompiledField(
                "bookingItinerary",
                MiscUtils2.createObjectTypeRef(
                    BookingItineraryType.type,
                    "bookingItinerary",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", bookingItinerarySelections),
                bookingItinerarySelections
            ),
            CompiledField(
                "fullPrice",
                MiscUtils2.createObjectTypeRef(
                    MoneyType.TYPE,
                    "fullPrice",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", fullPriceSelections),
                fullPriceSelections
            ),
            CompiledField(
                "discountedPrice",
                MiscUtils2.createObjectTypeRef(
                    MoneyType.TYPE,
                    "discountedPrice",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", discountedPriceSelections),
                discountedPriceSelections
            ),
            CompiledField(
                "tourLanguage",
                AmountTourLanguageType.TYPE,
                null,
                MiscUtils2.emptyFieldList(
                    AmountTourLanguageType.TYPE,
                    "tourLanguage",
                    "name",
                    "type"
                ),
                PayloadUtils.emptyListChecked("selections", tourLanguageSelections),
                tourLanguageSelections
            ),
            CompiledField(
                "tourGrade",
                MiscUtils2.createObjectTypeRef(
                    TourGradeTypes.TYPE,
                    "tourGrade",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", tourGradeSelections),
                tourGradeSelections
            ),
            CompiledField(
                "booker",
                MiscUtils2.createObjectTypeRef(
                    BookerProfile.BOOKER,
                    "booker",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", bookerSelections),
                bookerSelections
            ),
            CompiledField(
                "bookedOnDateTime",
                MiscUtils2.createTypeFromScalar(
                    DueDateTypes.TYPE,
                    "bookedOnDateTime",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "bookedProduct",
                MiscUtils2.createObjectTypeRef(
                    BookedProductSchema.SCHEMA,
                    "bookedProduct",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", bookedProductSelections),
                bookedProductSelections
            ),
            CompiledField(
                "product",
                PdpProductSelections.productType,
                null,
                MiscUtils2.emptyFieldList(
                    PdpProductSelections.productType,
                    "product",
                    "name",
                    "type"
                ),
                PayloadUtils.emptyListChecked("selections", productSelections),
                productSelections
            ),
            CompiledField(
                "travelInformation",
                MiscUtils2.createObjectTypeRef(
                    BookingTravelInformationType.bookingTravelInformationType,
                    "travelInformation",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", travelInformationSelections),
                travelInformationSelections
            ),
            CompiledField(
                "travellerInfo",
                MiscUtils2.createObjectTypeRef(
                    BookingTravellerInfoType.BOOKING_TRAVELLER_INFO,
                    "travellerInfo",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", travellerInfoSelections),
                travellerInfoSelections
            ),
            CompiledField(
                "allowedActions",
                MiscUtils2.createObjectTypeRef(
                    AllowedActionsTypes.TYPE,
                    "allowedActions",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", allowedActionsSelections),
                allowedActionsSelections
            ),
            CompiledField(
                "status",
                TypesKt.typeOf(BookingStatus2.TYPE),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "refundStatus",
                RefundStatusTypes.TYPE,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "requiresEmailRedemption",
                BooleanColumnType.TYPE,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "review",
                ReviewType.TYPE,
                null,
                MiscUtils2.emptyFieldList(
                    ReviewType.TYPE,
                    "review",
                    "name",
                    "type"
                ),
                PayloadUtils.emptyListChecked("selections", reviewSelections),
                reviewSelections
            ),
            CompiledField(
                "cancellationPolicy",
                MiscUtils2.createObjectTypeRef(
                    BookingCancellationPolicyHolder.bookingCancellationPolicy,
                    "cancellationPolicy",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", cancellationPolicySelections),
                cancellationPolicySelections
            ),
            CompiledField(
                "tickets",
                MiscUtils5.convertAndCheck(
                    TicketsTypes.TYPE,
                    "tickets",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", ticketsSelections),
                ticketsSelections
            ),
            CompiledField(
                "voucherInfo",
                BookingVoucherInfoType.type,
                null,
                MiscUtils2.emptyFieldList(
                    BookingVoucherInfoType.type,
                    "voucherInfo",
                    "name",
                    "type"
                ),
                PayloadUtils.emptyListChecked("selections", voucherInfoSelections),
                voucherInfoSelections
            ),
            CompiledField(
                "reviewEligibility",
                EligibleToReviewResponseHolder.eligibleToReviewResponse,
                null,
                MiscUtils2.emptyFieldList(
                    EligibleToReviewResponseHolder.eligibleToReviewResponse,
                    "reviewEligibility",
                    "name",
                    "type"
                ),
                PayloadUtils.emptyListChecked("selections", reviewEligibilitySelections),
                reviewEligibilitySelections
            ),
            CompiledFragment(
                "BookingItemResult",
                PayloadUtils.singletonListOf(
                    "BookingItemResult",
                    "BookingItemResult",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                ExploreShelfFields.shelvesField
            )
        )
    }
}
