/*
 * Builds, once, a tree of Apollo compiled selections naming the fields read from a booking item
 * result and from each object nested inside it. Each property is a list of CompiledField or
 * CompiledFragment entries. A field with children points at another property of this object as its
 * selections, so the lists nest into one tree rooted at bookingItemResultSelections. The init
 * block assigns the inner lists first and the parent lists after them, because a parent reads its
 * children's values while it is being built. Many lists pair a __typename field with an inline
 * fragment whose fields come from selection lists held in other objects.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * GraphQL field selections for a booking item result and the objects nested in it.
 */
object BookingSelections {
    @JvmField
    val externalTicketSelections: List<CompiledField>
    /**
     * Children of the root's bookingItinerary field: only the itinerary's own id, which is not
     * aliased, unlike the root's id.
     */
    @JvmField
    val bookingItinerarySelections: List<CompiledField>
    /**
     * Declared as List<CompiledSelection> rather than List<CompiledField> because it holds an
     * inline fragment as well as a field. A field-only list that gains a fragment must have its
     * declared element type widened the same way.
     */
    @JvmField
    val fullPriceSelections: List<CompiledSelection>
    /**
     * A separate list object with the same entries as fullPriceSelections, so editing one list
     * leaves the other unchanged.
     */
    @JvmField
    val discountedPriceSelections: List<CompiledSelection>
    /**
     * Children of the root's tourLanguage field, which is typed AmountTourLanguageType.TYPE with
     * no notNull added here.
     */
    @JvmField
    val tourLanguageSelections: List<CompiledField>
    /**
     * Children of the root's tourGrade field, which carries notNull, though its single child does
     * not.
     */
    @JvmField
    val tourGradeSelections: List<CompiledField>
    /**
     * Children of the root's booker field: three name and email leaves.
     */
    @JvmField
    val bookerSelections: List<CompiledField>
    /**
     * Nested under bookedProduct's supplier field, so the init block must assign it before
     * bookedProductSelections.
     */
    @JvmField
    val supplierSelections: List<CompiledField>
    /**
     * Children of the root's bookedProduct field, including the supplier subtree.
     */
    @JvmField
    val bookedProductSelections: List<CompiledField>
    /**
     * Children of the product's description field.
     */
    @JvmField
    val descriptionSelections: List<CompiledField>
    /**
     * Children of the ticketDetails beforeYouGo field, one level below the product.
     */
    @JvmField
    val beforeYouGoSelections: List<CompiledField>
    /**
     * Children of the product's ticketDetails field, typed ProductTicketDetailsType.type.
     */
    @JvmField
    val ticketDetailsSelections: List<CompiledField>
    /**
     * Widened to CompiledSelection because it ends in a fragment on PhoneNumber.
     */
    @JvmField
    val phoneSelections: List<CompiledSelection>
    /**
     * Field-only list for whatsApp, with no __typename and no fragment, unlike phoneSelections.
     */
    @JvmField
    val whatsAppSelections: List<CompiledField>
    /**
     * Children of the product's contactInformation field, combining the phone and whatsApp lists.
     */
    @JvmField
    val contactInformationSelections: List<CompiledField>
    /**
     * Children of the product's defaultPhoto field, a __typename and fragment pair.
     */
    @JvmField
    val defaultPhotoSelections: List<CompiledSelection>
    /**
     * Children of the product's primaryDestination field, a __typename and fragment pair.
     */
    @JvmField
    val primaryDestinationSelections: List<CompiledSelection>
    /**
     * Children of the product's primaryLocation field, a __typename and fragment pair.
     */
    @JvmField
    val primaryLocationSelections: List<CompiledSelection>
    /**
     * Innermost list under product.enhancedSafetyMeasures.safetyMeasures.
     */
    @JvmField
    val safetyMeasuresSelections: List<CompiledField>
    /**
     * Children of the product's enhancedSafetyMeasures field.
     */
    @JvmField
    val enhancedSafetyMeasuresSelections: List<CompiledField>
    /**
     * Belongs to the product's cancellationPolicy field. The root has a cancellationPolicy field
     * of a different type that uses cancellationPolicySelections, so the two are not
     * interchangeable.
     */
    @JvmField
    val productCancellationPolicySelections: List<CompiledField>
    /**
     * Children of the root's product field, the largest subtree in the object.
     */
    @JvmField
    val productSelections: List<CompiledSelection>
    /**
     * Children of the root's travelInformation field, a __typename and fragment pair.
     */
    @JvmField
    val travelInformationSelections: List<CompiledSelection>
    /**
     * Children of summary's ageBandCounts field, two levels below travellerInfo.
     */
    @JvmField
    val ageBandCountsSelections: List<CompiledSelection>
    /**
     * Children of travellerInfo's summary field.
     */
    @JvmField
    val summarySelections: List<CompiledField>
    /**
     * Children of travellerInfo's travellers field, a __typename and fragment pair.
     */
    @JvmField
    val travellersSelections: List<CompiledSelection>
    /**
     * Children of the root's travellerInfo field.
     */
    @JvmField
    val travellerInfoSelections: List<CompiledField>
    /**
     * Children of the root's allowedActions field, a __typename and fragment pair.
     */
    @JvmField
    val allowedActionsSelections: List<CompiledSelection>
    /**
     * Children of the inner review field inside reviewSelections. Do not confuse it with
     * ReviewSelections.reviewSelections, the list this one embeds.
     */
    @JvmField
    val reviewDetailsSelections: List<CompiledSelection>
    /**
     * Children of the root's review field, which adds a second review field one level down.
     */
    @JvmField
    val reviewSelections: List<CompiledField>
    /**
     * Innermost list on the path cancellationPolicy.freeCancellationDetails.cancellationTimezone.
     */
    @JvmField
    val cancellationTimezoneSelections: List<CompiledField>
    /**
     * Children of the booking-level freeCancellationDetails field.
     */
    @JvmField
    val freeCancellationDetailsSelections: List<CompiledField>
    /**
     * Children of the root's cancellationPolicy field, not the product's field of the same name.
     */
    @JvmField
    val cancellationPolicySelections: List<CompiledField>
    /**
     * Children of the root's tickets field.
     */
    @JvmField
    val ticketsSelections: List<CompiledField>
    /**
     * Children of voucherInfo's redemptionLocations field; it has the same entries as
     * primaryLocationSelections.
     */
    @JvmField
    val redemptionLocationsSelections: List<CompiledSelection>
    /**
     * Children of voucherInfo's redemptionInstructions field.
     */
    @JvmField
    val redemptionInstructionsSelections: List<CompiledField>
    /**
     * Children of the root's voucherInfo field.
     */
    @JvmField
    val voucherInfoSelections: List<CompiledField>
    /**
     * Children of the root's reviewEligibility field.
     */
    @JvmField
    val reviewEligibilitySelections: List<CompiledField>
    /**
     * Root of the tree: the selections read from a booking item result itself.
     */
    @JvmField
    val bookingItemResultSelections: List<CompiledSelection>

    /**
     * Runs once, when the JVM initializes the BookingSelections class on first access, so the
     * lists are built a single time and the same list objects are handed to each reader. Kotlin
     * requires each val above to be assigned exactly once in this block. A list may read only
     * lists assigned on earlier lines. For example, moving supplierSelections below
     * bookedProductSelections would fail to compile with a must-be-initialized error.
     */
    init {
        // Single leaf ticketUrl of UrlTypes.TYPE. The builder chain repeated throughout this block
        // passes alias null, so the response key equals the field name. It also passes an empty
        // condition list, so no @include or @skip applies, no arguments, and an empty selections
        // list for leaves or another property of this object for fields with children.
        externalTicketSelections = listOf(
            CompiledField.Builder(
                "ticketUrl",
                UrlTypes.TYPE,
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
        // Selects id as a non-null ID with no alias, so inside the bookingItinerary object the key
        // stays id. The root's id is read under bookingReference. The two do not clash because
        // they sit on different objects.
        bookingItinerarySelections = listOf(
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
        // __typename is selected next to the fragment because the fragment's fields apply only
        // when the returned type name is in its possible-types list. For example, __typename
        // "Money" matches ["Money"] and pulls in AmountCurrencyFields.fieldDefinitions, while any
        // other name matches nothing in that list and the fragment adds no fields.
        fullPriceSelections = listOf(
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
                "Money",
                listOf("Money"),
            ).condition(
                emptyList(),
            ).selections(
                AmountCurrencyFields.fieldDefinitions
            ).build(
            )
        )
        // Both "fullPrice" and "discountedPrice" are typed with MoneyType.MONEY_TYPE at the root, and
        // both draw their Money fields from AmountCurrencyFields.fieldDefinitions.
        discountedPriceSelections = listOf(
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
                "Money",
                listOf("Money"),
            ).condition(
                emptyList(),
            ).selections(
                AmountCurrencyFields.fieldDefinitions
            ).build(
            )
        )
        // language is non-null. optionType passes OptionType.TYPE through TypesKt.typeOf without
        // notNull, the same form used below for TicketType2, CancellationPolicy12, ExchangePoint
        // and BookingStatus2. All of these fields are leaves with empty selections.
        tourLanguageSelections = listOf(
            CompiledField.Builder(
                "language",
                LanguageTypes.TYPE.notNull(),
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
                "optionType",
                TypesKt.typeOf(OptionType.TYPE),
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
        // Only the grade's name, a String with no notNull. The parent tourGrade field at the root
        // does carry notNull, so the object and its name are declared differently.
        tourGradeSelections = listOf(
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
            )
        )
        // firstName, lastName and email are each a String without notNull, although the booker
        // field that holds them is marked notNull at the root.
        bookerSelections = listOf(
            CompiledField.Builder(
                "firstName",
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
                "lastName",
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
                "email",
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
        // code is a non-null ID and name a non-null String. This list is assigned before
        // bookedProductSelections, which embeds it as the children of its supplier field.
        supplierSelections = listOf(
            CompiledField.Builder(
                "code",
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
            ),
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
        // name and supplier are marked notNull. inclusions and exclusions pass GraphQLString.type
        // through TypesKt.typeOf and then TypesKt.listOfType, with notNull at neither level, and
        // as leaves they carry no children. The supplier entry holds the supplierSelections list
        // object itself, so an edit to that list also changes what bookedProduct selects.
        bookedProductSelections = listOf(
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
            ),
            CompiledField.Builder(
                "supplier",
                SupplierDefinitions.SUPPLIER.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                supplierSelections
            ).build(
            ),
            CompiledField.Builder(
                "inclusions",
                TypesKt.listOfType(
                    TypesKt.typeOf(GraphQLString.type)
                ),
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
                "exclusions",
                TypesKt.listOfType(
                    TypesKt.typeOf(GraphQLString.type)
                ),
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
        // A single text leaf. The description field that uses it is typed
        // ObjectTypeDefinition.TYPE, the same type given to beforeYouGo and
        // redemptionInstructions. Each of those three also selects only text, yet each has its own
        // list, so a change to one does not reach the others.
        descriptionSelections = listOf(
            CompiledField.Builder(
                "text",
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
        // The same single text leaf as descriptionSelections, built as a distinct list. It must be
        // assigned before ticketDetailsSelections, which nests it.
        beforeYouGoSelections = listOf(
            CompiledField.Builder(
                "text",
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
        // beforeYouGo is non-null and nests beforeYouGoSelections. type is a leaf taking
        // TicketType2.TYPE through TypesKt.typeOf, the same type later given to voucherInfo's
        // voucherType field.
        ticketDetailsSelections = listOf(
            CompiledField.Builder(
                "beforeYouGo",
                ObjectTypeDefinition.TYPE.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                beforeYouGoSelections
            ).build(
            ),
            CompiledField.Builder(
                "type",
                TypesKt.typeOf(TicketType2.TYPE),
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
        // Pairs __typename with a fragment on PhoneNumber whose fields come from
        // PhoneFieldDefinitions.fields. The phone fields therefore enter the result only when the
        // returned type name is PhoneNumber.
        phoneSelections = listOf(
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
                "PhoneNumber",
                listOf("PhoneNumber"),
            ).condition(
                emptyList(),
            ).selections(
                PhoneFieldDefinitions.fields
            ).build(
            )
        )
        // Lists countryCode and phoneNumber directly, both non-null, with no __typename and no
        // fragment. Yet the whatsApp field has the same type, PhoneNumberDefinition.phoneNumber,
        // as phone. As a result, an edit to PhoneFieldDefinitions.fields changes what phone reads
        // but not what whatsApp reads.
        whatsAppSelections = listOf(
            CompiledField.Builder(
                "countryCode",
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
            CompiledField.Builder(
                "phoneNumber",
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
        // Holds phone and whatsApp, built from the two lists above. Neither field has notNull
        // added here, and this list must follow both lists in the init block.
        contactInformationSelections = listOf(
            CompiledField.Builder(
                "phone",
                PhoneNumberDefinition.phoneNumber,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                phoneSelections
            ).build(
            ),
            CompiledField.Builder(
                "whatsApp",
                PhoneNumberDefinition.phoneNumber,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                whatsAppSelections
            ).build(
            )
        )
        // Fragment on Photo reading MediaFieldSelections.mediaSourceSelections, with __typename
        // alongside to decide whether the fragment applies.
        defaultPhotoSelections = listOf(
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
        // Fragment on Destination taking DestinationFields.destinationFieldList. As with the other
        // fragments, a __typename other than Destination leaves only __typename selected.
        primaryDestinationSelections = listOf(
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
                "Destination",
                listOf("Destination"),
            ).condition(
                emptyList(),
            ).selections(
                DestinationFields.destinationFieldList
            ).build(
            )
        )
        // Fragment on ProductLocation with ProductLocationFields.fields.
        // redemptionLocationsSelections is built from the same entries, so both location fields
        // read one shared set of fields, and a change to ProductLocationFields.fields affects
        // both.
        primaryLocationSelections = listOf(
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
                "ProductLocation",
                listOf("ProductLocation"),
            ).condition(
                emptyList(),
            ).selections(
                ProductLocationFields.fields
            ).build(
            )
        )
        // One non-null localisedText leaf, read under the safetyMeasures field of
        // enhancedSafetyMeasures.
        safetyMeasuresSelections = listOf(
            CompiledField.Builder(
                "localisedText",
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
        // safetyMeasures is non-null and nests safetyMeasuresSelections. tourOperatorNotes is a
        // String without notNull, so the two fields differ in nullability.
        enhancedSafetyMeasuresSelections = listOf(
            CompiledField.Builder(
                "safetyMeasures",
                SafetyMeasureTypes.TYPE.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                safetyMeasuresSelections
            ).build(
            ),
            CompiledField.Builder(
                "tourOperatorNotes",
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
        // Five leaves: freeCancellation, policyCategory and policyDescription are non-null,
        // localizedConditions is built like the inclusions list, and policyType takes
        // CancellationPolicy12.TYPE through TypesKt.typeOf. The booking-level policy further down
        // selects different fields (cancellationPolicyText, freeCancellationAllowed,
        // freeCancellationDetails), so copying entries between the two lists would not match
        // either type.
        productCancellationPolicySelections = listOf(
            CompiledField.Builder(
                "freeCancellation",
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
                "localizedConditions",
                TypesKt.listOfType(
                    TypesKt.typeOf(GraphQLString.type)
                ),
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
                "policyCategory",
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
            CompiledField.Builder(
                "policyDescription",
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
            CompiledField.Builder(
                "policyType",
                TypesKt.typeOf(CancellationPolicy12.TYPE),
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
        // Eleven fields plus one fragment. Three fields are leaves (__typename, productCode,
        // isNonRefundable) and eight nest lists built above. The plain fields are selected
        // whatever the type name, while the closing fragment on Product adds
        // ItineraryQuerySelections.ITINERARY_FIELD only when __typename is Product. This list must
        // come after each list it nests, from descriptionSelections through
        // productCancellationPolicySelections.
        productSelections = listOf(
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
            CompiledField.Builder(
                "productCode",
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
            ),
            CompiledField.Builder(
                "description",
                ObjectTypeDefinition.TYPE.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                descriptionSelections
            ).build(
            ),
            CompiledField.Builder(
                "ticketDetails",
                ProductTicketDetailsType.type,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                ticketDetailsSelections
            ).build(
            ),
            CompiledField.Builder(
                "contactInformation",
                ContactInformationObjectType.TYPE,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                contactInformationSelections
            ).build(
            ),
            CompiledField.Builder(
                "defaultPhoto",
                PhotoFieldType.type.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                defaultPhotoSelections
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
                primaryDestinationSelections
            ).build(
            ),
            CompiledField.Builder(
                "primaryLocation",
                ProductLocationType2.TYPE,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                primaryLocationSelections
            ).build(
            ),
            CompiledField.Builder(
                "isNonRefundable",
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
                "enhancedSafetyMeasures",
                ProductEnhancedSafetyMeasuresSchema.SCHEMA,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                enhancedSafetyMeasuresSelections
            ).build(
            ),
            CompiledField.Builder(
                "cancellationPolicy",
                CancellationPolicyFieldType.TYPE.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                productCancellationPolicySelections
            ).build(
            ),
            CompiledFragment.Builder(
                "Product",
                listOf("Product"),
            ).condition(
                emptyList(),
            ).selections(
                ItineraryQuerySelections.ITINERARY_FIELD
            ).build(
            )
        )
        // Fragment on BookingTravelInformation supplying ItineraryFieldsSchema.bookingFields. The
        // root's travelInformation field holds no other children.
        travelInformationSelections = listOf(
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
                "BookingTravelInformation",
                listOf("BookingTravelInformation"),
            ).condition(
                emptyList(),
            ).selections(
                ItineraryFieldsSchema.bookingFields
            ).build(
            )
        )
        // Fragment on BookingAgeBandCount taking TravellerFields.fields. It is assigned before
        // summarySelections, which nests it.
        ageBandCountsSelections = listOf(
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
                "BookingAgeBandCount",
                listOf("BookingAgeBandCount"),
            ).condition(
                emptyList(),
            ).selections(
                TravellerFields.fields
            ).build(
            )
        )
        // ageBandCounts is non-null and nests the list above, giving the path
        // travellerInfo.summary.ageBandCounts.
        summarySelections = listOf(
            CompiledField.Builder(
                "ageBandCounts",
                AgeBandCountDefinition.bookingAgeBandCount.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                ageBandCountsSelections
            ).build(
            )
        )
        // Fragment on BookingTraveller taking TravellerFieldSpecs2.travellerFields, applied when
        // __typename matches that name.
        travellersSelections = listOf(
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
                "BookingTraveller",
                listOf("BookingTraveller"),
            ).condition(
                emptyList(),
            ).selections(
                TravellerFieldSpecs2.travellerFields
            ).build(
            )
        )
        // summary and travellers are both non-null and nest summarySelections and
        // travellersSelections, so this list must follow both. Traveller data thus arrives two or
        // three levels below the root.
        travellerInfoSelections = listOf(
            CompiledField.Builder(
                "summary",
                BookingSummaryTypes.TYPE.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                summarySelections
            ).build(
            ),
            CompiledField.Builder(
                "travellers",
                TravellersTypes.TYPE.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                travellersSelections
            ).build(
            )
        )
        // Fragment on BookingAllowedActions taking BookingCapabilityDefinitions.capabilities.
        allowedActionsSelections = listOf(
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
                "BookingAllowedActions",
                listOf("BookingAllowedActions"),
            ).condition(
                emptyList(),
            ).selections(
                BookingCapabilityDefinitions.capabilities
            ).build(
            )
        )
        // Fragment on Review whose fields come from ReviewSelections.reviewSelections, a list held
        // in another object, not the reviewSelections property of this one.
        reviewDetailsSelections = listOf(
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
                "Review",
                listOf("Review"),
            ).condition(
                emptyList(),
            ).selections(
                ReviewSelections.reviewSelections
            ).build(
            )
        )
        // hasSubmittedReview is a non-null Boolean. The inner review field, typed
        // ReviewTypes.TYPE, nests reviewDetailsSelections. The root's review field, typed
        // ReviewType.TYPE, holds this list, so the Review fragment's fields sit at review.review.
        reviewSelections = listOf(
            CompiledField.Builder(
                "hasSubmittedReview",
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
                "review",
                ReviewTypes.TYPE,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                reviewDetailsSelections
            ).build(
            )
        )
        // A non-null zoneId String, the deepest leaf of the booking-level cancellation policy.
        cancellationTimezoneSelections = listOf(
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
        // dueDateTimeForFreeCancellation uses DueDateTypes.TYPE without notNull, while the root's
        // bookedOnDateTime uses the same type with notNull. cancellationTimezone nests
        // cancellationTimezoneSelections.
        freeCancellationDetailsSelections = listOf(
            CompiledField.Builder(
                "dueDateTimeForFreeCancellation",
                DueDateTypes.TYPE,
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
                "cancellationTimezone",
                TimezoneConstants.TIMEZONE,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                cancellationTimezoneSelections
            ).build(
            )
        )
        // cancellationPolicyText is a String without notNull and freeCancellationAllowed a
        // non-null Boolean. freeCancellationDetails nests the list above, making zoneId reachable
        // at cancellationPolicy.freeCancellationDetails.cancellationTimezone.zoneId.
        cancellationPolicySelections = listOf(
            CompiledField.Builder(
                "cancellationPolicyText",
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
                "freeCancellationAllowed",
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
                "freeCancellationDetails",
                FreeCancellationTypes.TYPE,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                freeCancellationDetailsSelections
            ).build(
            )
        )
        // A single ticketCode String leaf without notNull.
        ticketsSelections = listOf(
            CompiledField.Builder(
                "ticketCode",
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
        // Same entries as primaryLocationSelections: __typename plus a fragment on ProductLocation
        // with ProductLocationFields.fields. It is built as its own list object.
        redemptionLocationsSelections = listOf(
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
                "ProductLocation",
                listOf("ProductLocation"),
            ).condition(
                emptyList(),
            ).selections(
                ProductLocationFields.fields
            ).build(
            )
        )
        // A single text leaf, built like descriptionSelections. It must precede
        // voucherInfoSelections.
        redemptionInstructionsSelections = listOf(
            CompiledField.Builder(
                "text",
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
        // Five fields: voucherType (TicketType2) and exchangePoint (ExchangePoint.type), both
        // through TypesKt.typeOf, and voucherCode, a String. These three are leaves.
        // redemptionLocations and redemptionInstructions are non-null and nest the two lists
        // above, so this list must follow them.
        voucherInfoSelections = listOf(
            CompiledField.Builder(
                "voucherType",
                TypesKt.typeOf(TicketType2.TYPE),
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
                "voucherCode",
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
                "exchangePoint",
                TypesKt.typeOf(ExchangePoint.type),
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
                "redemptionLocations",
                ProductLocationType2.TYPE.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                redemptionLocationsSelections
            ).build(
            ),
            CompiledField.Builder(
                "redemptionInstructions",
                ObjectTypeDefinition.TYPE.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                redemptionInstructionsSelections
            ).build(
            )
        )
        // ineligibilityReason is a leaf of BookingErrorType.TYPE without notNull. isEligible is a
        // non-null Boolean.
        reviewEligibilitySelections = listOf(
            CompiledField.Builder(
                "ineligibilityReason",
                BookingErrorType.TYPE,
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
                "isEligible",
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
            )
        )
        // Assigned last because it reads seventeen of the lists above directly and the rest
        // through them. Six fields are leaves: __typename, id, bookedOnDateTime, status,
        // refundStatus and requiresEmailRedemption. id is the only aliased field in this object,
        // so the server's id arrives under the key bookingReference, as in {"bookingReference":
        // ...}, not under id. The closing fragment on BookingItemResult adds
        // ExploreShelfFields.shelvesField when __typename is BookingItemResult.
        bookingItemResultSelections = listOf(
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
                "externalTicket",
                ExternalTicketType.EXTERNAL_TICKET_TYPE,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                externalTicketSelections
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
                bookingItinerarySelections
            ).build(
            ),
            CompiledField.Builder(
                "fullPrice",
                MoneyType.MONEY_TYPE.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                fullPriceSelections
            ).build(
            ),
            CompiledField.Builder(
                "discountedPrice",
                MoneyType.MONEY_TYPE.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                discountedPriceSelections
            ).build(
            ),
            CompiledField.Builder(
                "tourLanguage",
                AmountTourLanguageType.TYPE,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                tourLanguageSelections
            ).build(
            ),
            CompiledField.Builder(
                "tourGrade",
                TourGradeTypes.TYPE.notNull(),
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
                "booker",
                BookerProfile.BOOKER.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                bookerSelections
            ).build(
            ),
            CompiledField.Builder(
                "bookedOnDateTime",
                DueDateTypes.TYPE.notNull(),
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
                travelInformationSelections
            ).build(
            ),
            CompiledField.Builder(
                "travellerInfo",
                BookingTravellerInfoType.BOOKING_TRAVELLER_INFO.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                travellerInfoSelections
            ).build(
            ),
            CompiledField.Builder(
                "allowedActions",
                AllowedActionsTypes.TYPE.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                allowedActionsSelections
            ).build(
            ),
            CompiledField.Builder(
                "status",
                TypesKt.typeOf(BookingStatus2.TYPE),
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
                "refundStatus",
                RefundStatusTypes.TYPE,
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
                "requiresEmailRedemption",
                GraphQLBoolean.type,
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
                "review",
                ReviewType.TYPE,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                reviewSelections
            ).build(
            ),
            CompiledField.Builder(
                "cancellationPolicy",
                BookingCancellationPolicyHolder.bookingCancellationPolicy.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                cancellationPolicySelections
            ).build(
            ),
            CompiledField.Builder(
                "tickets",
                TicketsTypes.TYPE.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                ticketsSelections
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
                voucherInfoSelections
            ).build(
            ),
            CompiledField.Builder(
                "reviewEligibility",
                EligibleToReviewResponseHolder.eligibleToReviewResponse,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                reviewEligibilitySelections
            ).build(
            ),
            CompiledFragment.Builder(
                "BookingItemResult",
                listOf("BookingItemResult"),
            ).condition(
                emptyList(),
            ).selections(
                ExploreShelfFields.shelvesField
            ).build(
            )
        )
    }
}
