package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

// Compiled selection sets of the product query; rootSelections holds the top-level product fields.
object ProductSelections2 {
    @JvmField
    val pricingInfoSelections: List<CompiledSelection>

    @JvmField
    val defaultPhotoSelections: List<CompiledSelection>

    @JvmField
    val titleSelections: List<CompiledSelection>

    @JvmField
    val reviewSummarySelections: List<CompiledSelection>

    @JvmField
    val primaryLocationSelections: List<CompiledSelection>

    @JvmField
    val primaryDestinationSelections: List<CompiledSelection>

    @JvmField
    val voucherRedemptionLocationSelections: List<CompiledSelection>

    @JvmField
    val cancellationPolicySelections: List<CompiledSelection>

    @JvmField
    val multiDayItinerarySelections: List<CompiledSelection>

    @JvmField
    val singleDayItinerarySelections: List<CompiledSelection>

    @JvmField
    val itinerarySelections: List<CompiledSelection>

    @JvmField
    val velvizoExperienceAwardsSelections: List<CompiledSelection>

    @JvmField
    val meetingPointInfoSelections: List<CompiledSelection>

    @JvmField
    val supplierPhotosSelections: List<CompiledSelection>

    @JvmField
    val descriptionSelections: List<CompiledSelection>

    @JvmField
    val inclusionsSelections: List<CompiledSelection>

    @JvmField
    val exclusionsSelections: List<CompiledSelection>

    @JvmField
    val offeredLanguagesSelections: List<CompiledSelection>

    @JvmField
    val tourGuideLanguageInfoSelections: List<CompiledSelection>

    @JvmField
    val faqSelections: List<CompiledSelection>

    @JvmField
    val userPhotosSelections: List<CompiledSelection>

    @JvmField
    val uniqueContentSelections: List<CompiledSelection>

    @JvmField
    val travelerPickupSelections: List<CompiledSelection>

    @JvmField
    val productFeaturesSelections: List<CompiledSelection>

    @JvmField
    val shortDescriptionSelections: List<CompiledSelection>

    @JvmField
    val fullDescriptionSelections: List<CompiledSelection>

    @JvmField
    val additionalInformationSelections: List<CompiledSelection>

    @JvmField
    val exploreProductShelfSelections: List<CompiledSelection>

    @JvmField
    val exploreDisclaimerShelfSelections: List<CompiledSelection>

    @JvmField
    val shelvesSelections: List<CompiledSelection>

    @JvmField
    val supplierSelections: List<CompiledSelection>

    @JvmField
    val phoneSelections: List<CompiledSelection>

    @JvmField
    val contactInformationSelections: List<CompiledSelection>

    @JvmField
    val rootSelections: List<CompiledSelection>

    /**
     * Runs once, on first access to the object. The order of steps is a rule: every list is
     * assigned before a later step reads it. For example, multiDayItinerarySelections comes before
     * itinerarySelections, exploreProductShelfSelections before shelvesSelections, and
     * phoneSelections before contactInformationSelections. Kotlin rejects reading one of these
     * vals in init before it is assigned, so moving a block below its first reader will not
     * compile.
     */
    init {
        val stringType = StringScalarType.type

        // A non-null __typename heads every set that contains an inline fragment. It lets a
        // response object be matched against the fragment's type condition.
        val pricingInfoTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        pricingInfoSelections = listOf(
            pricingInfoTypename,
            CompiledFragment("PricingInfo", FragmentHelpers.possibleTypesOf("PricingInfo", "PricingInfo", "typeCondition", "possibleTypes"), emptyList(), PricingInfoFragmentSelections.root)
        )

        val photoTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        defaultPhotoSelections = listOf(
            photoTypename,
            CompiledFragment("Photo", FragmentHelpers.possibleTypesOf("Photo", "Photo", "typeCondition", "possibleTypes"), emptyList(), PhotoFragmentSelections.root)
        )

        // title and description select the same single nullable "text" field of the Text type.
        // They are kept as two separate lists.
        titleSelections = listOf(
            CompiledField("text", stringType, null, ScalarFieldHelpers.conditionsFor(stringType, "text", "name", "type"), emptyList(), emptyList())
        )

        val reviewSummaryTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        reviewSummarySelections = listOf(
            reviewSummaryTypename,
            CompiledFragment("ReviewSummary", FragmentHelpers.possibleTypesOf("ReviewSummary", "ReviewSummary", "typeCondition", "possibleTypes"), emptyList(), ReviewSummaryFragmentSelections.root)
        )

        val cityField = CompiledField("city", stringType, null, ScalarFieldHelpers.conditionsFor(stringType, "city", "name", "type"), emptyList(), emptyList())
        val countryField = CompiledField("country", stringType, null, ScalarFieldHelpers.conditionsFor(stringType, "country", "name", "type"), emptyList(), emptyList())
        primaryLocationSelections = listOf(cityField, countryField)

        val idType = IdScalarType.type
        primaryDestinationSelections = listOf(
            CompiledField("id", SelectionHelpers.notNullScalar(idType, "id", "name", "type"), null, emptyList(), emptyList(), emptyList())
        )

        val displayNameField = CompiledField("displayName", stringType, null, ScalarFieldHelpers.conditionsFor(stringType, "displayName", "name", "type"), emptyList(), emptyList())
        val floatType = FloatScalarType.type
        val latitudeField = CompiledField("latitude", floatType, null, ScalarFieldHelpers.conditionsFor(floatType, "latitude", "name", "type"), emptyList(), emptyList())
        val longitudeField = CompiledField("longitude", floatType, null, ScalarFieldHelpers.conditionsFor(floatType, "longitude", "name", "type"), emptyList(), emptyList())
        val readableFormatField = CompiledField("readableFormat", stringType, null, ScalarFieldHelpers.conditionsFor(stringType, "readableFormat", "name", "type"), emptyList(), emptyList())
        voucherRedemptionLocationSelections = listOf(displayNameField, latitudeField, longitudeField, readableFormatField)

        val booleanType = BooleanScalarType.type
        val freeCancellationField = CompiledField("freeCancellation", SelectionHelpers.notNullScalar(booleanType, "freeCancellation", "name", "type"), null, emptyList(), emptyList(), emptyList())
        // A nullable list of non-null strings: the whole list may be null, but no element may be.
        val localizedConditionsField = CompiledField("localizedConditions", stringType.notNull().list(), null, emptyList(), emptyList(), emptyList())
        val policyCategoryField = CompiledField("policyCategory", SelectionHelpers.notNullScalar(stringType, "policyCategory", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val policyDescriptionField = CompiledField("policyDescription", SelectionHelpers.notNullScalar(stringType, "policyDescription", "name", "type"), null, emptyList(), emptyList(), emptyList())
        cancellationPolicySelections = listOf(freeCancellationField, localizedConditionsField, policyCategoryField, policyDescriptionField)

        val multiDayTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        multiDayItinerarySelections = listOf(
            multiDayTypename,
            CompiledFragment("ProductMultiDayTourItinerary", FragmentHelpers.possibleTypesOf("ProductMultiDayTourItinerary", "ProductMultiDayTourItinerary", "typeCondition", "possibleTypes"), emptyList(), MultiDayTourItineraryFragmentSelections.root)
        )

        val singleDayTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        singleDayItinerarySelections = listOf(
            singleDayTypename,
            CompiledFragment("ProductSingleDayTourItinerary", FragmentHelpers.possibleTypesOf("ProductSingleDayTourItinerary", "ProductSingleDayTourItinerary", "typeCondition", "possibleTypes"), emptyList(), SingleDayTourItineraryFragmentSelections.root)
        )

        val itineraryTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        // Each day-variant fragment wraps the list built for that variant just above. The
        // __typename selected at the head of this set is what tells the two variants apart in a
        // response.
        val multiDayFragment = CompiledFragment("ProductMultiDayTourItinerary", FragmentHelpers.possibleTypesOf("ProductMultiDayTourItinerary", "ProductMultiDayTourItinerary", "typeCondition", "possibleTypes"), FragmentHelpers.checkedEmptyList("selections", multiDayItinerarySelections), multiDayItinerarySelections)
        itinerarySelections = listOf(
            itineraryTypename,
            multiDayFragment,
            CompiledFragment("ProductSingleDayTourItinerary", FragmentHelpers.possibleTypesOf("ProductSingleDayTourItinerary", "ProductSingleDayTourItinerary", "typeCondition", "possibleTypes"), FragmentHelpers.checkedEmptyList("selections", singleDayItinerarySelections), singleDayItinerarySelections)
        )

        val awardsTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        velvizoExperienceAwardsSelections = listOf(
            awardsTypename,
            CompiledFragment("VelvizoExperienceAwards", FragmentHelpers.possibleTypesOf("VelvizoExperienceAwards", "VelvizoExperienceAwards", "typeCondition", "possibleTypes"), emptyList(), VelvizoExperienceAwardsFragmentSelections.root)
        )

        val meetingPointTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        meetingPointInfoSelections = listOf(
            meetingPointTypename,
            CompiledFragment("ProductMeetingPointInfo", FragmentHelpers.possibleTypesOf("ProductMeetingPointInfo", "ProductMeetingPointInfo", "typeCondition", "possibleTypes"), emptyList(), MeetingPointInfoFragmentSelections.root)
        )

        val supplierPhotosTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        // Captured once so that supplierPhotosSelections and userPhotosSelections wrap the same
        // PhotoSet fragment list.
        val photoSetFragmentSelections = PhotoSetFragmentSelections.root
        supplierPhotosSelections = listOf(
            supplierPhotosTypename,
            CompiledFragment("PhotoSet", FragmentHelpers.possibleTypesOf("PhotoSet", "PhotoSet", "typeCondition", "possibleTypes"), emptyList(), photoSetFragmentSelections)
        )

        descriptionSelections = listOf(
            CompiledField("text", stringType, null, ScalarFieldHelpers.conditionsFor(stringType, "text", "name", "type"), emptyList(), emptyList())
        )

        val inclusionsTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        // Captured once so that inclusions and exclusions share one InclusionExclusionDetail
        // fragment list.
        val detailFragmentSelections = InclusionExclusionDetailFragmentSelections.root
        inclusionsSelections = listOf(
            inclusionsTypename,
            CompiledFragment("InclusionExclusionDetail", FragmentHelpers.possibleTypesOf("InclusionExclusionDetail", "InclusionExclusionDetail", "typeCondition", "possibleTypes"), emptyList(), detailFragmentSelections)
        )

        val exclusionsTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        exclusionsSelections = listOf(
            exclusionsTypename,
            CompiledFragment("InclusionExclusionDetail", FragmentHelpers.possibleTypesOf("InclusionExclusionDetail", "InclusionExclusionDetail", "typeCondition", "possibleTypes"), FragmentHelpers.checkedEmptyList("selections", detailFragmentSelections), detailFragmentSelections)
        )

        val codeField = CompiledField("code", SelectionHelpers.notNullScalar(stringType, "code", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val localizedNameField = CompiledField("localizedName", SelectionHelpers.notNullScalar(stringType, "localizedName", "name", "type"), null, emptyList(), emptyList(), emptyList())
        offeredLanguagesSelections = listOf(codeField, localizedNameField)

        val guideDescriptionField = CompiledField("description", stringType, null, ScalarFieldHelpers.conditionsFor(stringType, "description", "name", "type"), emptyList(), emptyList())
        val languagesField = CompiledField("languages", stringType.notNull().list(), null, emptyList(), emptyList(), emptyList())
        tourGuideLanguageInfoSelections = listOf(guideDescriptionField, languagesField)

        val faqTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        faqSelections = listOf(
            faqTypename,
            CompiledFragment("ProductFaq", FragmentHelpers.possibleTypesOf("ProductFaq", "ProductFaq", "typeCondition", "possibleTypes"), emptyList(), ProductFaqFragmentSelections.root)
        )

        val userPhotosTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        userPhotosSelections = listOf(
            userPhotosTypename,
            CompiledFragment("PhotoSet", FragmentHelpers.possibleTypesOf("PhotoSet", "PhotoSet", "typeCondition", "possibleTypes"), FragmentHelpers.checkedEmptyList("selections", photoSetFragmentSelections), photoSetFragmentSelections)
        )

        val uniqueContentTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        uniqueContentSelections = listOf(
            uniqueContentTypename,
            CompiledFragment("UniqueContent", FragmentHelpers.possibleTypesOf("UniqueContent", "UniqueContent", "typeCondition", "possibleTypes"), emptyList(), UniqueContentFragmentSelections.root)
        )

        // Only the pickup type is requested. It is nullable and carries no conditions.
        travelerPickupSelections = listOf(
            CompiledField("type", PickupType.type, null, emptyList(), emptyList(), emptyList())
        )

        val productFeatureTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        productFeaturesSelections = listOf(
            productFeatureTypename,
            CompiledFragment("ProductFeature", FragmentHelpers.possibleTypesOf("ProductFeature", "ProductFeature", "typeCondition", "possibleTypes"), emptyList(), ProductFeatureFragmentSelections.root)
        )

        val shortDescriptionTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        // The other fragments here list only their own type as possible. This one lists the two
        // concrete types that can answer for ProductShortDescription, and the same list is passed
        // both to the conditions and to the fragment.
        val shortDescriptionPossibleTypes = listOf("ProductHighlights", "ProductDescription")
        val shortDescriptionConditions = TypeConditionHelpers.conditionsFor("ProductShortDescription", "typeCondition", "possibleTypes", shortDescriptionPossibleTypes)
        shortDescriptionSelections = listOf(
            shortDescriptionTypename,
            CompiledFragment("ProductShortDescription", shortDescriptionPossibleTypes, shortDescriptionConditions, ProductShortDescriptionFragmentSelections.root)
        )

        val fullDescriptionTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        fullDescriptionSelections = listOf(
            fullDescriptionTypename,
            CompiledFragment("ProductFullDescription", FragmentHelpers.possibleTypesOf("ProductFullDescription", "ProductFullDescription", "typeCondition", "possibleTypes"), emptyList(), ProductFullDescriptionFragmentSelections.root)
        )

        val additionalInformationTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        additionalInformationSelections = listOf(
            additionalInformationTypename,
            CompiledFragment("AdditionalInformation", FragmentHelpers.possibleTypesOf("AdditionalInformation", "AdditionalInformation", "typeCondition", "possibleTypes"), emptyList(), AdditionalInformationFragmentSelections.root)
        )

        val productShelfTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        exploreProductShelfSelections = listOf(
            productShelfTypename,
            CompiledFragment("ExploreProductShelf", FragmentHelpers.possibleTypesOf("ExploreProductShelf", "ExploreProductShelf", "typeCondition", "possibleTypes"), emptyList(), ExploreProductShelfFragmentSelections.root)
        )

        val disclaimerShelfTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        exploreDisclaimerShelfSelections = listOf(
            disclaimerShelfTypename,
            CompiledFragment("ExploreDisclaimerShelf", FragmentHelpers.possibleTypesOf("ExploreDisclaimerShelf", "ExploreDisclaimerShelf", "typeCondition", "possibleTypes"), emptyList(), ExploreDisclaimerShelfFragmentSelections.root)
        )

        val shelfTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        // The id is selected beside __typename and outside both shelf fragments, so every shelf
        // carries a non-null id whichever concrete type it turns out to be.
        val shelfIdField = CompiledField("id", ShelfIdScalar.type.notNull(), null, emptyList(), emptyList(), emptyList())
        val productShelfFragment = CompiledFragment("ExploreProductShelf", FragmentHelpers.possibleTypesOf("ExploreProductShelf", "ExploreProductShelf", "typeCondition", "possibleTypes"), FragmentHelpers.checkedEmptyList("selections", exploreProductShelfSelections), exploreProductShelfSelections)
        shelvesSelections = listOf(
            shelfTypename,
            shelfIdField,
            productShelfFragment,
            CompiledFragment("ExploreDisclaimerShelf", FragmentHelpers.possibleTypesOf("ExploreDisclaimerShelf", "ExploreDisclaimerShelf", "typeCondition", "possibleTypes"), FragmentHelpers.checkedEmptyList("selections", exploreDisclaimerShelfSelections), exploreDisclaimerShelfSelections)
        )

        val supplierTypename = CompiledField("__typename", SelectionHelpers.notNullScalar(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        supplierSelections = listOf(
            supplierTypename,
            CompiledFragment("Supplier", FragmentHelpers.possibleTypesOf("Supplier", "Supplier", "typeCondition", "possibleTypes"), emptyList(), SupplierFragmentSelections.root)
        )

        // The only field requested from phone: a nullable string named for the E.164 phone format.
        phoneSelections = listOf(
            CompiledField("e164Formatted", stringType, null, ScalarFieldHelpers.conditionsFor(stringType, "e164Formatted", "name", "type"), emptyList(), emptyList())
        )

        val phoneType = PhoneObjectType.type
        contactInformationSelections = listOf(
            CompiledField("phone", phoneType, null, SelectionHelpers.conditionsFor(phoneType, "phone", "name", "type"), FragmentHelpers.checkedEmptyList("selections", phoneSelections), phoneSelections)
        )

        // productCode uses the same ID scalar as primaryDestination's id, but here it is non-null.
        val productCodeField = CompiledField("productCode", SelectionHelpers.notNullScalar(idType, "productCode", "name", "type"), null, emptyList(), emptyList(), emptyList())

        val pricingInfoType = PricingInfoObjectType.type
        // Throughout this file, a conditionsFor call fills the fourth argument only for nullable
        // fields. Non-null fields pass an empty list or noConditions(), except reviewSummary,
        // which carries its own condition.
        val pricingInfoField = CompiledField("pricingInfo", pricingInfoType, null, SelectionHelpers.conditionsFor(pricingInfoType, "pricingInfo", "name", "type"), FragmentHelpers.checkedEmptyList("selections", pricingInfoSelections), pricingInfoSelections)

        val defaultPhotoType = SelectionHelpers.notNullObject(PhotoObjectType.type, "defaultPhoto", "name", "type")
        val defaultPhotoField = CompiledField("defaultPhoto", defaultPhotoType, null, emptyList(), FragmentHelpers.checkedEmptyList("selections", defaultPhotoSelections), defaultPhotoSelections)

        val textType = TextObjectType.type
        val titleType = SelectionHelpers.notNullObject(textType, "title", "name", "type")
        val titleField = CompiledField("title", titleType, null, emptyList(), FragmentHelpers.checkedEmptyList("selections", titleSelections), titleSelections)

        val reviewSummaryType = ReviewSummaryObjectType.type.notNull()
        // This is the only field in the file built with an explicit SelectionCondition, keyed on
        // includeReviews. All other fields pass an empty list, noConditions() or a conditionsFor
        // result.
        val reviewSummaryConditions = listOf(SelectionCondition("includeReviews"))
        val reviewSummaryArgument = ProductFieldArguments.reviewSummaryArgument
        // The review summary argument is a fixed value, "ALL", not a variable, so callers cannot
        // change it per request.
        val reviewSummaryArguments = FragmentHelpers.argumentsOf(reviewSummaryArgument, ArgumentValue("ALL"), "arguments", reviewSummarySelections, "selections")
        val reviewSummaryField = CompiledField("reviewSummary", reviewSummaryType, "reviewSummary", reviewSummaryConditions, reviewSummaryArguments, reviewSummarySelections)

        val locationType = ProductLocationObjectType.type
        val primaryLocationField = CompiledField("primaryLocation", locationType, null, SelectionHelpers.conditionsFor(locationType, "primaryLocation", "name", "type"), FragmentHelpers.checkedEmptyList("selections", primaryLocationSelections), primaryLocationSelections)

        val destinationType = DestinationObjectType.type
        val primaryDestinationField = CompiledField("primaryDestination", destinationType, null, SelectionHelpers.conditionsFor(destinationType, "primaryDestination", "name", "type"), FragmentHelpers.checkedEmptyList("selections", primaryDestinationSelections), primaryDestinationSelections)

        // This reuses the ProductLocation type of primaryLocation, but with a different selection
        // set: display name, coordinates and readable format instead of city and country. It is
        // also a non-null list, not a single nullable object.
        val voucherLocationsType = ListTypeHelpers.notNullObjectList(locationType, "voucherRedemptionLocations", "name", "type")
        val voucherRedemptionLocationsField = CompiledField("voucherRedemptionLocations", voucherLocationsType, null, emptyList(), FragmentHelpers.checkedEmptyList("selections", voucherRedemptionLocationSelections), voucherRedemptionLocationSelections)

        val likelyToSellOutField = CompiledField("likelyToSellOut", SelectionHelpers.notNullScalar(booleanType, "likelyToSellOut", "name", "type"), null, emptyList(), emptyList(), emptyList())

        val cancellationPolicyType = SelectionHelpers.notNullObject(CancellationPolicyObjectType.type, "cancellationPolicy", "name", "type")
        val cancellationPolicyField = CompiledField("cancellationPolicy", cancellationPolicyType, null, emptyList(), FragmentHelpers.checkedEmptyList("selections", cancellationPolicySelections), cancellationPolicySelections)

        val itineraryType = ProductItineraryObjectType.type.notNull()
        val itineraryConditions = SelectionHelpers.noConditions()
        val itineraryFlagsDefinition = ProductFieldArguments.itineraryFeatureFlags
        // Binds the itinerary flags argument to the operation variable productFeatureFlags, which
        // meetingPointInfo also reads.
        val itineraryFlagsVariable = SelectionHelpers.variable(itineraryFlagsDefinition, "definition", "productFeatureFlags")
        val itineraryArguments = FragmentHelpers.argumentsOf(itineraryFlagsDefinition, ArgumentValue(itineraryFlagsVariable), "arguments", itinerarySelections, "selections")
        val itineraryField = CompiledField("itinerary", itineraryType, null, itineraryConditions, itineraryArguments, itinerarySelections)

        val awardsType = VelvizoExperienceAwardsObjectType.type
        val awardsField = CompiledField("velvizoExperienceAwards", awardsType, null, SelectionHelpers.conditionsFor(awardsType, "velvizoExperienceAwards", "name", "type"), FragmentHelpers.checkedEmptyList("selections", velvizoExperienceAwardsSelections), velvizoExperienceAwardsSelections)

        val meetingPointType = ProductMeetingPointInfoObjectType.type
        val meetingPointConditions = ObjectFieldHelpers.conditionsFor(meetingPointType, "meetingPointInfo", "name", "type")
        val meetingPointFlagsDefinition = ProductFieldArguments.meetingPointInfoFeatureFlags
        // The same operation variable productFeatureFlags feeds both meetingPointInfo here and
        // itinerary above. Renaming it in one place leaves the two fields bound to different
        // variables.
        val meetingPointFlagsVariable = SelectionHelpers.variable(meetingPointFlagsDefinition, "definition", "productFeatureFlags")
        val meetingPointArguments = FragmentHelpers.argumentsOf(meetingPointFlagsDefinition, ArgumentValue(meetingPointFlagsVariable), "arguments", meetingPointInfoSelections, "selections")
        val meetingPointField = CompiledField("meetingPointInfo", meetingPointType, null, meetingPointConditions, meetingPointArguments, meetingPointInfoSelections)

        val photoSetType = PhotoSetObjectType.type
        val supplierPhotosType = SelectionHelpers.notNullObject(photoSetType, "photos", "name", "type")
        val supplierPhotosConditions = SelectionHelpers.noConditions()
        val photosLimit = ProductFieldArguments.photosLimit
        val supplierPhotosLimitVariable = SelectionHelpers.variable(photosLimit, "definition", "supplierPhotosLimit")
        val photosSource = ProductFieldArguments.photosSource
        val supplierPhotosArguments = listOf(
            FieldArgument(photosLimit, ArgumentValue(supplierPhotosLimitVariable)),
            FieldArgument(photosSource, ArgumentValue("SUPPLIER_PROVIDED"))
        )
        // Both photo fields select the same schema field "photos" with different arguments.
        // GraphQL only lets two selections share a response key when their arguments match, so the
        // aliases supplierPhotos and userPhotos keep them apart; dropping either alias makes the
        // two fields conflict.
        val supplierPhotosField = CompiledField("photos", supplierPhotosType, "supplierPhotos", supplierPhotosConditions, supplierPhotosArguments, supplierPhotosSelections)

        val descriptionType = SelectionHelpers.notNullObject(textType, "description", "name", "type")
        val descriptionField = CompiledField("description", descriptionType, null, emptyList(), FragmentHelpers.checkedEmptyList("selections", descriptionSelections), descriptionSelections)

        val detailType = InclusionExclusionDetailObjectType.type
        val inclusionsType = SelectionHelpers.notNullObjectList(detailType, "inclusions", "name", "type")
        val inclusionsField = CompiledField("inclusions", inclusionsType, null, emptyList(), FragmentHelpers.checkedEmptyList("selections", inclusionsSelections), inclusionsSelections)

        val eligibleForCartField = CompiledField("isEligibleForCart", booleanType, null, ScalarFieldHelpers.conditionsFor(booleanType, "isEligibleForCart", "name", "type"), emptyList(), emptyList())

        val exclusionsType = SelectionHelpers.notNullObjectList(detailType, "exclusions", "name", "type")
        val exclusionsField = CompiledField("exclusions", exclusionsType, null, emptyList(), FragmentHelpers.checkedEmptyList("selections", exclusionsSelections), exclusionsSelections)

        val offeredLanguagesType = SelectionHelpers.notNullObjectList(LanguageObjectType.type, "offeredLanguages", "name", "type")
        val offeredLanguagesField = CompiledField("offeredLanguages", offeredLanguagesType, null, emptyList(), FragmentHelpers.checkedEmptyList("selections", offeredLanguagesSelections), offeredLanguagesSelections)

        val guideLanguageType = TourGuideLanguageInfoObjectType.type
        val guideLanguageField = CompiledField("tourGuideLanguageInfo", guideLanguageType, null, SelectionHelpers.conditionsFor(guideLanguageType, "tourGuideLanguageInfo", "name", "type"), FragmentHelpers.checkedEmptyList("selections", tourGuideLanguageInfoSelections), tourGuideLanguageInfoSelections)

        val faqType = SelectionHelpers.notNullObjectList(ProductFaqObjectType.type, "faq", "name", "type")
        val faqField = CompiledField("faq", faqType, null, emptyList(), FragmentHelpers.checkedEmptyList("selections", faqSelections), faqSelections)

        val userPhotosType = SelectionHelpers.notNullObject(photoSetType, "photos", "name", "type")
        val userPhotosArguments = listOf(
            FieldArgument(photosLimit, ArgumentValue(VariableReference("userPhotosLimit"))),
            FieldArgument(photosSource, ArgumentValue("USER"))
        )
        // This uses the same PhotoSet selections and photosLimit/photosSource definitions as
        // supplierPhotosField. The limit, however, reads its own variable userPhotosLimit and the
        // source is fixed to "USER", so the two photo sets are limited independently.
        val userPhotosField = CompiledField("photos", userPhotosType, "userPhotos", emptyList(), userPhotosArguments, userPhotosSelections)

        val ticketTypeField = CompiledField("ticketType", TicketType.type, null, emptyList(), emptyList(), emptyList())

        val uniqueContentType = UniqueContentObjectType.type
        val uniqueContentField = CompiledField("uniqueContent", uniqueContentType, null, SelectionHelpers.conditionsFor(uniqueContentType, "uniqueContent", "name", "type"), FragmentHelpers.checkedEmptyList("selections", uniqueContentSelections), uniqueContentSelections)

        val travelerPickupType = TravelerPickupObjectType.type
        val travelerPickupField = CompiledField("travelerPickup", travelerPickupType, null, SelectionHelpers.conditionsFor(travelerPickupType, "travelerPickup", "name", "type"), FragmentHelpers.checkedEmptyList("selections", travelerPickupSelections), travelerPickupSelections)

        val primaryBadgeField = CompiledField("primaryBadge", ProductBadge.type, null, emptyList(), emptyList(), emptyList())

        val productFeaturesType = SelectionHelpers.notNullObjectList(ProductFeatureObjectType.type, "productFeatures", "name", "type")
        val productFeaturesField = CompiledField("productFeatures", productFeaturesType, null, emptyList(), FragmentHelpers.checkedEmptyList("selections", productFeaturesSelections), productFeaturesSelections)

        val shortDescriptionType = ProductShortDescriptionObjectType.type.notNull()
        val shortDescriptionField = CompiledField("shortDescription", shortDescriptionType, null, emptyList(), FragmentHelpers.checkedEmptyList("selections", shortDescriptionSelections), shortDescriptionSelections)

        val fullDescriptionType = SelectionHelpers.notNullObject(ProductFullDescriptionObjectType.type, "fullDescription", "name", "type")
        val fullDescriptionField = CompiledField("fullDescription", fullDescriptionType, null, emptyList(), FragmentHelpers.checkedEmptyList("selections", fullDescriptionSelections), fullDescriptionSelections)

        val additionalInformationType = AdditionalInformationObjectType.type
        val additionalInformationField = CompiledField("additionalInformation", additionalInformationType, null, SelectionHelpers.conditionsFor(additionalInformationType, "additionalInformation", "name", "type"), FragmentHelpers.checkedEmptyList("selections", additionalInformationSelections), additionalInformationSelections)

        // The same shape as the string lists: shelves may be null as a whole, but no shelf inside
        // may be null.
        val shelvesType = ExploreShelfObjectType.type.notNull().list()
        val shelvesConditions = SelectionHelpers.noConditions()
        val deviceLocationDefinition = ProductFieldArguments.shelvesDeviceLocation
        val deviceLocationVariable = SelectionHelpers.variable(deviceLocationDefinition, "definition", "exploreDeviceLocation")
        val shelvesFlagsDefinition = ProductFieldArguments.shelvesFeatureFlags
        // Shelves read their flags from exploreFeatureFlags, a different variable from the
        // productFeatureFlags used by itinerary and meetingPointInfo.
        val shelvesFlagsVariable = SelectionHelpers.variable(shelvesFlagsDefinition, "definition", "exploreFeatureFlags")
        val shelvesArguments = listOf(
            FieldArgument(deviceLocationDefinition, ArgumentValue(deviceLocationVariable)),
            FieldArgument(shelvesFlagsDefinition, ArgumentValue(shelvesFlagsVariable))
        )
        val shelvesField = CompiledField("shelves", shelvesType, null, shelvesConditions, shelvesArguments, shelvesSelections)

        val statusField = CompiledField("status", ProductStatus.type.notNull(), null, emptyList(), emptyList(), emptyList())

        val supplierType = SupplierObjectType.type
        val supplierField = CompiledField("supplier", supplierType, null, SelectionHelpers.conditionsFor(supplierType, "supplier", "name", "type"), FragmentHelpers.checkedEmptyList("selections", supplierSelections), supplierSelections)

        val soldOutField = CompiledField("isSoldOut", SelectionHelpers.notNullScalar(booleanType, "isSoldOut", "name", "type"), null, emptyList(), emptyList(), emptyList())

        val contactInformationType = ContactInformationObjectType.type
        val contactInformationConditions = SelectionHelpers.conditionsFor(contactInformationType, "contactInformation", "name", "type")
        val contactInformationArguments = FragmentHelpers.checkedEmptyList("selections", contactInformationSelections)
        // 35 entries but 34 distinct schema field names, since "photos" appears twice under the
        // aliases supplierPhotos and userPhotos.
        rootSelections = listOf(
            productCodeField,
            pricingInfoField,
            defaultPhotoField,
            titleField,
            reviewSummaryField,
            primaryLocationField,
            primaryDestinationField,
            voucherRedemptionLocationsField,
            likelyToSellOutField,
            cancellationPolicyField,
            itineraryField,
            awardsField,
            meetingPointField,
            supplierPhotosField,
            descriptionField,
            inclusionsField,
            eligibleForCartField,
            exclusionsField,
            offeredLanguagesField,
            guideLanguageField,
            faqField,
            userPhotosField,
            ticketTypeField,
            uniqueContentField,
            travelerPickupField,
            primaryBadgeField,
            productFeaturesField,
            shortDescriptionField,
            fullDescriptionField,
            additionalInformationField,
            shelvesField,
            statusField,
            supplierField,
            soldOutField,
            CompiledField("contactInformation", contactInformationType, null, contactInformationConditions, contactInformationArguments, contactInformationSelections)
        )
    }
}
