/*
 * Builds, in the form Apollo Kotlin uses to read and write its normalized cache, a tree of
 * compiled selections describing every field a booking-details query reads. Each property holds
 * the selection set for one nested object. A parent reaches a child by passing the child's list to
 * selections(), and bookingFields is the root from which every other list here can be reached. All
 * lists are assigned in one init block, and each child is built before any parent that embeds it.
 * An object read through a fragment is described by a __typename field plus a CompiledFragment
 * whose selections come from another object's list.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * As a Kotlin object, this is initialised on first access. The whole tree, including the other
 * objects' lists it pulls in, is therefore built once and then shared by every reader of these
 * properties.
 */
object BookingDetailsQueryFields{


  /**
   * Selections under the booking's voucherInfo. It mixes three leaf fields with two nested lists,
   * redemptionLocationsFields and redemptionInstructionsFields, so it can only be assigned after
   * both of them.
   */
  val voucherInfoFields: List<CompiledField>

  /**
   * Selections for the booking's reviewEligibility. Only isEligible is non-null, so a null
   * ineligibilityReason is valid data while a null isEligible is not.
   */
  val reviewEligibilityFields: List<CompiledField>

  /**
   * Selections for travellerInfo. Its summary field descends into ageBandCountsFields and its
   * travellers field into bookingTravellerFields, which puts the BookingAgeBandCount fragment
   * three levels below travellerInfo.
   */
  val travellerInfoFields: List<CompiledField>

  /**
   * Selections for sharingInfo. The travelCompanions entry reuses travellerFields as its
   * sub-selection, so any edit to travellerFields changes what is read for each companion.
   */
  val travelCompanionFields: List<CompiledField>

  /**
   * Single leaf for externalTicket. ticketUrl is nullable, so an externalTicket object may be
   * present with no URL.
   */
  val ticketUrlFields: List<CompiledField>

  /**
   * Selects only the non-null id of bookingItinerary. Unlike the id in bookingFields, it has no
   * alias, so its response key stays id.
   */
  val idFields: List<CompiledField>

  /**
   * Used for fullPrice. It is typed List<CompiledSelection> because it holds both a CompiledField
   * and a CompiledFragment, which a List<CompiledField> could not hold.
   */
  val fullPriceMoneyFields: List<CompiledSelection>

  /**
   * Same content as fullPriceMoneyFields, but built as a separate list and used for
   * discountedPrice. Editing one list leaves the other unchanged.
   */
  val discountedPriceMoneyFields: List<CompiledSelection>

  /**
   * Selections for tourLanguage. Both entries are non-null, so when tourLanguage is returned at
   * all, it must carry both language and optionType.
   */
  val tourLanguageFields: List<CompiledField>

  /**
   * Only the nullable name of tourGrade. tourGrade itself is non-null in bookingFields, so the
   * object must be present even when its name is null.
   */
  val tourGradeFields: List<CompiledField>

  /**
   * Three nullable leaves for the booker. Any of firstName, lastName or email may come back null
   * without making the non-null booker object invalid.
   */
  val bookerFields: List<CompiledField>

  /**
   * Non-null code and name of the supplier. It is embedded by bookedProductFields, so it must be
   * assigned before that list.
   */
  val supplierFields: List<CompiledField>

  /**
   * Selections for bookedProduct, including a nested supplier and two string lists whose element
   * type, not the list itself, is non-null.
   */
  val bookedProductFields: List<CompiledField>

  /**
   * Cancellation selections at booking level, distinct from cancellationPolicyFields, which is
   * read under product. freeCancellationDetails descends into cancellationDetailsFields, which in
   * turn descends into zoneFields.
   */
  val freeCancellationFields: List<CompiledField>

  /**
   * Read under product. safetyMeasures descends into localisedTextFields, while tourOperatorNotes
   * is a nullable leaf.
   */
  val enhancedSafetyMeasuresFields: List<CompiledField>

  /**
   * The largest nested set, read under the booking's product. It combines plain fields, several
   * nested objects and a trailing Product fragment, hence the CompiledSelection element type.
   */
  val productFields: List<CompiledSelection>

  /**
   * A __typename plus a BookingTravelInformation fragment whose fields come from
   * TravelSelections.bookingFields, not from this object's own bookingFields.
   */
  val travelInformationFields: List<CompiledSelection>

  /**
   * Nullable text of the product description. It has the same content as bookingTextFields and
   * redemptionInstructionsFields but is kept as its own list.
   */
  val descriptionFields: List<CompiledField>

  /**
   * Same shape as primaryLocationFields, since both draw on ProductLocationFields.selections, but
   * used under voucherInfo's redemptionLocations.
   */
  val redemptionLocationsFields: List<CompiledSelection>

  /**
   * Nullable text of the voucher's redemption instructions, embedded by voucherInfoFields.
   */
  val redemptionInstructionsFields: List<CompiledField>

  /**
   * Nullable text read under ticketDetails' beforeYouGo.
   */
  val bookingTextFields: List<CompiledField>

  /**
   * Selections for the booking's review: a non-null hasSubmittedReview flag and a nullable review
   * object read through reviewFields. The flag can therefore be false while review is null.
   */
  val reviewSectionFields: List<CompiledField>

  /**
   * Sub-selection applied to each element of the tickets list. Its only field, ticketCode, is
   * nullable, so a ticket element may exist without a code.
   */
  val ticketsFields: List<CompiledField>

  /**
   * Selections for the product's ticketDetails. beforeYouGo is non-null and selects through
   * bookingTextFields. type is a non-null leaf.
   */
  val ticketDetailsFields: List<CompiledField>

  /**
   * Wraps ageBandCountFields under the summary's ageBandCounts. The two names differ by one
   * letter, and this plural one is the list that travellerInfoFields embeds.
   */
  val ageBandCountsFields: List<CompiledField>

  /**
   * __typename plus a BookingAgeBandCount fragment drawing on TravellerFields.fields, which is a
   * separate list from this object's travellerFields.
   */
  val ageBandCountFields: List<CompiledSelection>

  /**
   * Both entries are nullable: a due date for free cancellation, and a timezone object narrowed to
   * zoneFields.
   */
  val cancellationDetailsFields: List<CompiledField>

  /**
   * Applied to the travellers field of travellerInfo through a BookingTraveller fragment backed by
   * TravellerFieldSpecs2.travellerFields.
   */
  val bookingTravellerFields: List<CompiledSelection>

  /**
   * Traveller leaves that this object uses only inside travelCompanionFields. emailAddress is the
   * one nullable entry, and the other three must be present for each companion.
   */
  val travellerFields: List<CompiledField>

  /**
   * Product-level cancellationPolicy. Four entries are non-null outright, while
   * localizedConditions is a nullable list whose items must be non-null.
   */
  val cancellationPolicyFields: List<CompiledField>

  /**
   * __typename plus a Review fragment from ReviewSelections.reviewSelections, used inside
   * reviewSectionFields.
   */
  val reviewFields: List<CompiledSelection>

  /**
   * Non-null zoneId of cancellationTimezone. When the timezone object itself is null, these
   * selections are not read for it.
   */
  val zoneFields: List<CompiledField>

  /**
   * BookingAllowedActions fragment backed by BookingCapabilityDefinitions.capabilities, read under
   * the booking's non-null allowedActions.
   */
  val allowedActionsFields: List<CompiledSelection>

  /**
   * phone and whatsApp share PhoneObjectType yet use different sub-selections. phone goes through
   * the PhoneNumber fragment, while whatsApp selects countryCode and phoneNumber directly, with no
   * __typename.
   */
  val contactInformationFields: List<CompiledField>

  // Phone number fragment
  val phoneNumberFields: List<CompiledSelection>

  /**
   * Both leaves are non-null, so a whatsApp object that is present must carry both a country code
   * and a phone number.
   */
  val whatsAppFields: List<CompiledField>

  /**
   * Non-null localisedText read for each safety measure.
   */
  val localisedTextFields: List<CompiledField>

  /**
   * Destination fragment backed by DestinationFields.destinationFieldList, read under the
   * product's nullable primaryDestination.
   */
  val primaryDestinationFields: List<CompiledSelection>

  /**
   * ProductLocation fragment with the same selections as redemptionLocationsFields, read under the
   * product's nullable primaryLocation.
   */
  val primaryLocationFields: List<CompiledSelection>

  /**
   * Photo fragment using PhotoFields.mediaSourceSelections. defaultPhoto is non-null in
   * productFields, so a returned product must include it.
   */
  val defaultPhotoFields: List<CompiledSelection>

  // Selections of the booking itself
  val bookingFields: List<CompiledField>

  /**
   * Every val above is assigned exactly once here. Kotlin rejects reading a val before it is
   * definitely assigned, so nesting fixes the order: each list comes after every list it passes to
   * selections(). For example, travellerFields comes before travelCompanionFields, and
   * bookingFields comes last. Moving a parent above one of its children will not compile.
   */
  init {

    // Each leaf chain sets alias to null, so the response key is the field name. Empty conditions
    // mean the field is selected unconditionally. No arguments and no sub-selections are given.
    // The same pattern repeats for every leaf field below.
    travellerFields = listOf(
        CompiledField.Builder(
            "firstName",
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
            "lastNameInitial",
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
            "emailAddress",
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
            "travelCompanionRef",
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
    // travelCompanions takes travellerFields as its selections, which is why travellerFields is
    // assigned first. The two flags before it are nullable leaves.
    travelCompanionFields = listOf(
        CompiledField.Builder(
            "canDisplayTravelCompanions",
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
            "maxTravelCompanions",
            GraphQLInt.type,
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
            "travelCompanions",
            TravelCompanionObjectType.travelCompanionType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            travellerFields
        ).build(
        )
    )
    // This list has no dependencies, so its position matters only relative to bookingFields, which
    // embeds it under externalTicket.
    ticketUrlFields = listOf(
        CompiledField.Builder(
            "ticketUrl",
            TicketUrlType.ticketUrlType,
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
    // Like ticketUrlFields, this leaf-only list only has to precede bookingFields, which embeds it
    // under bookingItinerary.
    idFields = listOf(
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
    // The __typename field makes each response carry its concrete type name. The Money fragment's
    // possible-types list names only Money, so MoneySelections.fieldDefinitions applies when that
    // name is Money.
    fullPriceMoneyFields = listOf(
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
            MoneySelections.fieldDefinitions
        ).build(
        )
    )
    // Built with the same calls as fullPriceMoneyFields rather than by sharing that list instance.
    discountedPriceMoneyFields = listOf(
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
            MoneySelections.fieldDefinitions
        ).build(
        )
    )
    // Both entries use schema types from LanguageType and OptionType with empty selections, so
    // each is read as a single value rather than as an object.
    tourLanguageFields = listOf(
        CompiledField.Builder(
            "language",
            LanguageType.languageType.notNull(),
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
            OptionType.optionType.notNull(),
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
    tourGradeFields = listOf(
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
    bookerFields = listOf(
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
    // Assigned ahead of bookedProductFields because that list's supplier field references it.
    supplierFields = listOf(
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
    // supplier is the only nested object here. inclusions and exclusions call notNull() before
    // list(), so null or [] is accepted, but a list such as ["a", null] breaks the non-null item
    // rule.
    bookedProductFields = listOf(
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
            SupplierObjectType.supplier.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            supplierFields
        ).build(
        ),
        CompiledField.Builder(
            "inclusions",
            GraphQLString.type.notNull().list(),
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
            GraphQLString.type.notNull().list(),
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
    descriptionFields = listOf(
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
    // Must be assigned before ticketDetailsFields, which embeds it under beforeYouGo.
    bookingTextFields = listOf(CompiledField.Builder(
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
    ))
    // The type entry uses EnumTypes.type, the same type object that voucherInfoFields uses for
    // voucherType.
    ticketDetailsFields = listOf(
        CompiledField.Builder(
            "beforeYouGo",
            TextObjectType.textObjectType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            bookingTextFields
        ).build(
        ),
        CompiledField.Builder(
            "type",
            EnumTypes.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ))
    // Sub-selection for the phone field, drawing on PhoneFieldDefinitions.fields. It is assigned
    // before contactInformationFields, which embeds it.
    phoneNumberFields = listOf(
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
    whatsAppFields = listOf(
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
    // Depends on both phoneNumberFields and whatsAppFields, so it is placed after both. Each entry
    // is nullable, so contact information may arrive with neither channel.
    contactInformationFields = listOf(
        CompiledField.Builder(
            "phone",
            PhoneObjectType.phoneObjectType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            phoneNumberFields
        ).build(
        ),
        CompiledField.Builder(
            "whatsApp",
            PhoneObjectType.phoneObjectType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            whatsAppFields
        ).build(
        )
    )
    // defaultPhotoFields, primaryDestinationFields and primaryLocationFields all follow the
    // __typename-plus-fragment shape, and all must be assigned before productFields.
    defaultPhotoFields = listOf(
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
            PhotoFields.mediaSourceSelections
        ).build(
        )
    )
    primaryDestinationFields = listOf(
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
    // Uses the same ProductLocationFields.selections source as redemptionLocationsFields, which is
    // built separately further down.
    primaryLocationFields = listOf(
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
            ProductLocationFields.selections
        ).build(
        )
    )
    // Must precede enhancedSafetyMeasuresFields, whose safetyMeasures field selects it.
    localisedTextFields = listOf(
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
    enhancedSafetyMeasuresFields = listOf(
        CompiledField.Builder(
            "safetyMeasures",
            SafetyMeasureObjectType.safetyMeasureObjectType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            localisedTextFields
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
    // policyType uses CancellationPolicyType2.cancellationPolicyType2 instead of a built-in
    // scalar. Every entry here is a leaf, so this list depends on no other list in this object.
    cancellationPolicyFields = listOf(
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
            GraphQLString.type.notNull().list(),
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
            CancellationPolicyType2.cancellationPolicyType2.notNull(),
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
    // __typename comes first so the trailing Product fragment, whose selections are
    // itineraryQuerySelections.ITINERARY_FIELD, can be matched against the returned type. The
    // fragment's fields are read from the same product object as the plain fields. Every nested
    // list used here, from descriptionFields through cancellationPolicyFields, is assigned above.
    productFields = listOf(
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
            TextObjectType.textObjectType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            descriptionFields
        ).build(
        ),
        CompiledField.Builder(
            "ticketDetails",
            TicketDetailsType.ticketDetailsType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            ticketDetailsFields
        ).build(
        ),
        CompiledField.Builder(
            "contactInformation",
            ContactInformationObjectType.contactInformationObjectType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            contactInformationFields
        ).build(
        ),
        CompiledField.Builder(
            "defaultPhoto",
            PhotoType.photoType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            defaultPhotoFields
        ).build(
        ),
        CompiledField.Builder(
            "primaryDestination",
            DestinationObjectType.destinationObjectType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            primaryDestinationFields
        ).build(
        ),
        CompiledField.Builder(
            "primaryLocation",
            LocationObjectType.locationObjectType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            primaryLocationFields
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
            ProductEnhancedSafetyMeasuresSchema.schema,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            enhancedSafetyMeasuresFields
        ).build(
        ),
        CompiledField.Builder(
            "cancellationPolicy",
            CancellationPolicyObjectType.cancellationPolicyObjectType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            cancellationPolicyFields
        ).build(
        ),
        CompiledFragment.Builder(
            "Product",
            listOf("Product"),
        ).condition(
            emptyList(),
        ).selections(
            itineraryQuerySelections.ITINERARY_FIELD
        ).build(
        )
    )

    // The fragment reads TravelSelections.bookingFields. That is not this object's bookingFields,
    // which is assigned last and would not yet be available at this point.
    travelInformationFields = listOf(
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
            TravelSelections.bookingFields
        ).build(
        )
    )
    // Must exist before ageBandCountsFields, which in turn must exist before travellerInfoFields,
    // so the three are assigned in that order.
    ageBandCountFields = listOf(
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
        ))
    // ageBandCounts is non-null, and its selections are the age-band fragment list just built.
    ageBandCountsFields =listOf(
        CompiledField.Builder(
            "ageBandCounts",
            BookingAgeBandCountDefinition.bookingAgeBandCount.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            ageBandCountFields
        ).build(
        ))
    // Assigned before travellerInfoFields, which applies it to the travellers field.
    bookingTravellerFields = listOf(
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
    // summary and travellers are both non-null, so a travellerInfo response that lacks either one
    // does not satisfy these selections.
    travellerInfoFields = listOf(
        CompiledField.Builder(
            "summary",
            BookingSummaryType.bookingSummaryType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            ageBandCountsFields
        ).build(
        ),
        CompiledField.Builder(
            "travellers",
            TravellersType.travellersType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            bookingTravellerFields
        ).build(
        )
    )
    allowedActionsFields = listOf(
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
    // Assigned before reviewSectionFields, which nests it under a nullable review field.
    reviewFields = listOf(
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
    reviewSectionFields = listOf(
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
            ReviewObjectType.reviewObjectType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            reviewFields
        ).build(
        ))
    // zoneFields, cancellationDetailsFields and freeCancellationFields are assigned in that order
    // because each one embeds the one before it.
    zoneFields = listOf(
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
    cancellationDetailsFields = listOf(
        CompiledField.Builder(
            "dueDateTimeForFreeCancellation",
            DueDateType.dueDateType,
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
            TimezoneTypes.timezoneType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            zoneFields
        ).build(
        )
    )
    // The policy text is nullable, freeCancellationAllowed is non-null, and
    // freeCancellationDetails is nullable. A booking can therefore report that free cancellation
    // is not allowed and return null details.
    freeCancellationFields = listOf(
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
            FreeCancellationObjectType.freeCancellationObjectType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            cancellationDetailsFields
        ).build(
        )
    )
    // Has no dependencies. bookingFields applies it to every element of tickets.
    ticketsFields = listOf(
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
        ))
    // Assigned before voucherInfoFields, together with redemptionInstructionsFields, since those
    // are its two nested dependencies.
    redemptionLocationsFields = listOf(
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
            ProductLocationFields.selections
        ).build(
        )
    )
    redemptionInstructionsFields = listOf(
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
    // exchangePoint is non-null with empty selections, so it is read as a single value.
    // redemptionLocations is non-null but selects through the ProductLocation fragment.
    voucherInfoFields = listOf(
        CompiledField.Builder(
            "voucherType",
            EnumTypes.type.notNull(),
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
            ExchangePoint.type.notNull(),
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
            LocationObjectType.locationObjectType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            redemptionLocationsFields
        ).build(
        ),
        CompiledField.Builder(
            "redemptionInstructions",
            TextObjectType.textObjectType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            redemptionInstructionsFields
        ).build(
        )
    )
    // Both entries are leaves, and this list is the last dependency assigned before bookingFields.
    reviewEligibilityFields = listOf(
        CompiledField.Builder(
            "ineligibilityReason",
            BookingErrorType.ineligibilityReasonType,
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
    // Assigned last because it embeds the other top-level lists directly. The first entry selects
    // id under the alias bookingReference, so the response key is bookingReference while the
    // schema field stays id. tickets is typed notNull().list().notNull(), so [] is valid, but
    // neither null nor [null] is. Several types here come from calls such as bookedProductType(),
    // and each is evaluated once while this init runs.
    bookingFields = listOf(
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
            "sharingInfo",
            SharingInfoObjectType.sharingInfoObjectType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            travelCompanionFields
        ).build(
        ),
        CompiledField.Builder(
            "externalTicket",
            ExternalTicketObjectType.externalTicketObjectType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            ticketUrlFields
        ).build(
        ),
        CompiledField.Builder(
            "bookingItinerary",
            BookingItineraryObjectType.bookingItineraryObjectType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            idFields
        ).build(
        ),
        CompiledField.Builder(
            "fullPrice",
            MoneyObjectType.moneyObjectType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            fullPriceMoneyFields
        ).build(
        ),
        CompiledField.Builder(
            "discountedPrice",
            MoneyObjectType.moneyObjectType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            discountedPriceMoneyFields
        ).build(
        ),
        CompiledField.Builder(
            "tourLanguage",
            TourLanguageObjectType.tourLanguageObjectType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            tourLanguageFields
        ).build(
        ),
        CompiledField.Builder(
            "tourGrade",
            TourGradeObjectType.tourGradeObjectType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            tourGradeFields
        ).build(
        ),
        CompiledField.Builder(
            "booker",
            BookerObjectType.bookerObjectType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            bookerFields
        ).build(
        ),
        CompiledField.Builder(
            "bookedOnDateTime",
            DueDateType.dueDateType.notNull(),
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
            BookedProductTypes.bookedProductType().notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            bookedProductFields
        ).build(
        ),
        CompiledField.Builder(
            "product",
            ProductObjectType.productObjectType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            productFields
        ).build(
        ),
        CompiledField.Builder(
            "travelInformation",
            TravelInformationObjectType.travelInformationObjectType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            travelInformationFields
        ).build(
        ),
        CompiledField.Builder(
            "travellerInfo",
            TravellerInfoTypes.travellerInfoType().notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            travellerInfoFields
        ).build(
        ),
        CompiledField.Builder(
            "allowedActions",
            AllowedActionsTypes.allowedActionsType().notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            allowedActionsFields
        ).build(
        ),
        CompiledField.Builder(
            "status",
            BookingStatusType.bookingStatusType.notNull(),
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
            RefundStatusType.refundStatusType,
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
            ReviewInfoTypes.reviewInfoType(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            reviewSectionFields
        ).build(
        ),
        CompiledField.Builder(
            "cancellationPolicy",
            BookingCancellationTypes.cancellationPolicyType().notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            freeCancellationFields
        ).build(
        ),
        CompiledField.Builder(
            "tickets",
            TicketTypes.ticketType().notNull().list().notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            ticketsFields
        ).build(
        ),
        CompiledField.Builder(
            "voucherInfo",
            VoucherInfoTypes.voucherInfoType(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            voucherInfoFields
        ).build(
        ),
        CompiledField.Builder(
            "reviewEligibility",
            ReviewEligibilityObjectType.reviewEligibilityObjectType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            reviewEligibilityFields
        ).build(
        )
    )


  }
}
