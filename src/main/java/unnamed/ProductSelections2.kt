/*
 * Builds, once, the Apollo compiled selection tree for a product query. Each list field holds the
 * selections for one nested object, and rootSelections lists the top-level product fields that
 * point at those lists. The init block builds leaves first and parents after, because each parent
 * CompiledField or CompiledFragment takes a child list that must already be assigned. Most nested
 * lists pair a non-null __typename field with a fragment whose selections come from a separate
 * FragmentSelections object. Arguments are either fixed literals or CompiledVariable references,
 * which must be supplied among the operation's variables.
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

    /**
     * The itinerary field in rootSelections reads this list. It nests the two day-type lists above
     * it inside fragments, so it is the one place where both itinerary shapes are joined.
     */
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

    /**
     * The shelves field reads this list. Besides the two shelf fragments, it adds an id field that
     * is fetched for every shelf.
     */
    @JvmField
    val shelvesSelections: List<CompiledSelection>

    @JvmField
    val supplierSelections: List<CompiledSelection>

    /**
     * The phone field reads this list through contactInformationSelections. It is declared before
     * that list because the initialisation order in init follows the nesting.
     */
    @JvmField
    val phoneSelections: List<CompiledSelection>

    @JvmField
    val contactInformationSelections: List<CompiledSelection>

    /**
     * This list is assigned last in init because its 35 fields are built from every list above. In
     * Kotlin, reading it earlier inside init would not compile, since the val would not yet be
     * initialised.
     */
    @JvmField
    val rootSelections: List<CompiledSelection>

    /** The PdpProductAttributes fragment's fields, as ProductReviewSelections reads them. */
    val productFields: List<CompiledSelection> get() = rootSelections

    /**
     * init runs once, on first access to ProductSelections2. Its statements are ordered so that
     * each selection list is assigned before any builder that takes it as selections. Moving a
     * parent above its child would read an unassigned val.
     */
    init {
        // This is the shared String type handle. Every __typename field below is declared with its
        // non-null form, and plain text fields use the nullable form.
        val stringType = GraphQLString.type

        // The non-null __typename sits beside the fragment so that a response object can be
        // checked against the fragment's possible types. The fragment's fields are parsed only
        // when the returned type name is in that list.
        val pricingInfoTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        // The pricing fields themselves come from PricingInfoFragmentSelections.root. Only the
        // wrapper, __typename plus the fragment on PricingInfo, is defined here.
        pricingInfoSelections = listOf(
            pricingInfoTypename,
            CompiledFragment.Builder("PricingInfo", listOf("PricingInfo")).selections(PricingInfoFragmentSelections.root).build()
        )

        val photoTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        defaultPhotoSelections = listOf(
            photoTypename,
            CompiledFragment.Builder("Photo", listOf("Photo")).selections(PhotoFragmentSelections.root).build()
        )

        // title is a Text object, and only its text string is fetched. That string may be null
        // even though titleField declares title itself non-null.
        titleSelections = listOf(
            CompiledField.Builder("text", stringType).build()
        )

        val reviewSummaryTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        reviewSummarySelections = listOf(
            reviewSummaryTypename,
            CompiledFragment.Builder("ReviewSummary", listOf("ReviewSummary")).selections(ReviewSummaryFragmentSelections.root).build()
        )

        // city and country are both nullable, so a primary location may come back with either one
        // missing.
        val cityField = CompiledField.Builder("city", stringType).build()
        val countryField = CompiledField.Builder("country", stringType).build()
        primaryLocationSelections = listOf(cityField, countryField)

        // idType is also used later for the non-null productCode. primaryDestination only fetches
        // the destination's non-null id.
        val idType = IdScalarType.type
        primaryDestinationSelections = listOf(
            CompiledField.Builder("id", idType.notNull()).build()
        )

        // The coordinates are nullable floats. A voucher location can therefore have a display
        // name and readable format but no latitude or longitude.
        val displayNameField = CompiledField.Builder("displayName", stringType).build()
        val floatType = FloatScalarType.type
        val latitudeField = CompiledField.Builder("latitude", floatType).build()
        val longitudeField = CompiledField.Builder("longitude", floatType).build()
        val readableFormatField = CompiledField.Builder("readableFormat", stringType).build()
        voucherRedemptionLocationSelections = listOf(displayNameField, latitudeField, longitudeField, readableFormatField)

        val booleanType = BooleanScalarType.type
        // In the cancellation policy, only localizedConditions may be null as a whole. Its type,
        // String not-null inside a list, is a nullable list whose entries cannot be null. The
        // other three fields are non-null scalars.
        val freeCancellationField = CompiledField.Builder("freeCancellation", booleanType.notNull()).build()
        val localizedConditionsField = CompiledField.Builder("localizedConditions", stringType.notNull().list()).build()
        val policyCategoryField = CompiledField.Builder("policyCategory", stringType.notNull()).build()
        val policyDescriptionField = CompiledField.Builder("policyDescription", stringType.notNull()).build()
        cancellationPolicySelections = listOf(freeCancellationField, localizedConditionsField, policyCategoryField, policyDescriptionField)

        // This is defined before itinerarySelections because that list wraps this one in another
        // fragment on ProductMultiDayTourItinerary.
        val multiDayTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        multiDayItinerarySelections = listOf(
            multiDayTypename,
            CompiledFragment.Builder("ProductMultiDayTourItinerary", listOf("ProductMultiDayTourItinerary")).selections(MultiDayTourItineraryFragmentSelections.root).build()
        )

        // Like the multi-day list, this is built before itinerarySelections, which wraps it in a
        // fragment on ProductSingleDayTourItinerary.
        val singleDayTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        singleDayItinerarySelections = listOf(
            singleDayTypename,
            CompiledFragment.Builder("ProductSingleDayTourItinerary", listOf("ProductSingleDayTourItinerary")).selections(SingleDayTourItineraryFragmentSelections.root).build()
        )

        // The itinerary is polymorphic. With a __typename of ProductMultiDayTourItinerary, only
        // the first fragment matches. With ProductSingleDayTourItinerary, only the second matches.
        // With any other type name, only __typename is read.
        val itineraryTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        // The outer fragment takes multiDayItinerarySelections, which itself contains __typename
        // and a fragment on the same type. The multi-day fields therefore sit two fragment levels
        // below the itinerary field, and the single-day fields do the same.
        val multiDayFragment = CompiledFragment.Builder("ProductMultiDayTourItinerary", listOf("ProductMultiDayTourItinerary")).selections(multiDayItinerarySelections).build()
        itinerarySelections = listOf(
            itineraryTypename,
            multiDayFragment,
            CompiledFragment.Builder("ProductSingleDayTourItinerary", listOf("ProductSingleDayTourItinerary")).selections(singleDayItinerarySelections).build()
        )

        // The awards wrapper follows the usual pattern: __typename plus a fragment on
        // VelvizoExperienceAwards whose fields come from
        // VelvizoExperienceAwardsFragmentSelections.root.
        val awardsTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        velvizoExperienceAwardsSelections = listOf(
            awardsTypename,
            CompiledFragment.Builder("VelvizoExperienceAwards", listOf("VelvizoExperienceAwards")).selections(VelvizoExperienceAwardsFragmentSelections.root).build()
        )

        val meetingPointTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        meetingPointInfoSelections = listOf(
            meetingPointTypename,
            CompiledFragment.Builder("ProductMeetingPointInfo", listOf("ProductMeetingPointInfo")).selections(MeetingPointInfoFragmentSelections.root).build()
        )

        val supplierPhotosTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        // photoSetFragmentSelections is read once and used for both supplierPhotosSelections and
        // userPhotosSelections. As a result, the supplier and user photo sets fetch the same
        // fields and differ only in the arguments on their parent fields.
        val photoSetFragmentSelections = PhotoSetFragmentSelections.root
        supplierPhotosSelections = listOf(
            supplierPhotosTypename,
            CompiledFragment.Builder("PhotoSet", listOf("PhotoSet")).selections(photoSetFragmentSelections).build()
        )

        // description uses the same shape as title, a Text object from which only the nullable
        // text string is fetched.
        descriptionSelections = listOf(
            CompiledField.Builder("text", stringType).build()
        )

        val inclusionsTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        // inclusions and exclusions share these detail selections, so both lists apply the
        // InclusionExclusionDetail fragment with identical fields.
        val detailFragmentSelections = InclusionExclusionDetailFragmentSelections.root
        inclusionsSelections = listOf(
            inclusionsTypename,
            CompiledFragment.Builder("InclusionExclusionDetail", listOf("InclusionExclusionDetail")).selections(detailFragmentSelections).build()
        )

        val exclusionsTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        exclusionsSelections = listOf(
            exclusionsTypename,
            CompiledFragment.Builder("InclusionExclusionDetail", listOf("InclusionExclusionDetail")).selections(detailFragmentSelections).build()
        )

        // Each offered language must have a non-null code and a non-null localized name.
        val codeField = CompiledField.Builder("code", stringType.notNull()).build()
        val localizedNameField = CompiledField.Builder("localizedName", stringType.notNull()).build()
        offeredLanguagesSelections = listOf(codeField, localizedNameField)

        val guideDescriptionField = CompiledField.Builder("description", stringType).build()
        // languages has the type String not-null inside a list. The whole list may be null, but
        // none of its entries can be.
        val languagesField = CompiledField.Builder("languages", stringType.notNull().list()).build()
        tourGuideLanguageInfoSelections = listOf(guideDescriptionField, languagesField)

        val faqTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        faqSelections = listOf(
            faqTypename,
            CompiledFragment.Builder("ProductFaq", listOf("ProductFaq")).selections(ProductFaqFragmentSelections.root).build()
        )

        val userPhotosTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        userPhotosSelections = listOf(
            userPhotosTypename,
            CompiledFragment.Builder("PhotoSet", listOf("PhotoSet")).selections(photoSetFragmentSelections).build()
        )

        val uniqueContentTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        uniqueContentSelections = listOf(
            uniqueContentTypename,
            CompiledFragment.Builder("UniqueContent", listOf("UniqueContent")).selections(UniqueContentFragmentSelections.root).build()
        )

        // travelerPickup fetches only its type field, which is declared nullable with
        // PickupType.type.
        travelerPickupSelections = listOf(
            CompiledField.Builder("type", PickupType.type).build()
        )

        val productFeatureTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        productFeaturesSelections = listOf(
            productFeatureTypename,
            CompiledFragment.Builder("ProductFeature", listOf("ProductFeature")).selections(ProductFeatureFragmentSelections.root).build()
        )

        val shortDescriptionTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        // ProductShortDescription spans two concrete types. The fragment applies when __typename
        // is ProductHighlights or ProductDescription. For example, a response with __typename
        // ProductDescription is parsed through ProductShortDescriptionFragmentSelections.root,
        // while any other name yields only __typename.
        val shortDescriptionPossibleTypes = listOf("ProductHighlights", "ProductDescription")
        val shortDescriptionConditions = emptyList<CompiledCondition>()
        shortDescriptionSelections = listOf(
            shortDescriptionTypename,
            CompiledFragment.Builder("ProductShortDescription", shortDescriptionPossibleTypes).selections(ProductShortDescriptionFragmentSelections.root).build()
        )

        // The full description wrapper has a single possible type, ProductFullDescription, unlike
        // the two-type short description above.
        val fullDescriptionTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        fullDescriptionSelections = listOf(
            fullDescriptionTypename,
            CompiledFragment.Builder("ProductFullDescription", listOf("ProductFullDescription")).selections(ProductFullDescriptionFragmentSelections.root).build()
        )

        val additionalInformationTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        additionalInformationSelections = listOf(
            additionalInformationTypename,
            CompiledFragment.Builder("AdditionalInformation", listOf("AdditionalInformation")).selections(AdditionalInformationFragmentSelections.root).build()
        )

        // These two shelf lists are built before shelvesSelections, which wraps each of them in a
        // fragment on the matching shelf type.
        val productShelfTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        exploreProductShelfSelections = listOf(
            productShelfTypename,
            CompiledFragment.Builder("ExploreProductShelf", listOf("ExploreProductShelf")).selections(ExploreProductShelfFragmentSelections.root).build()
        )

        val disclaimerShelfTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        exploreDisclaimerShelfSelections = listOf(
            disclaimerShelfTypename,
            CompiledFragment.Builder("ExploreDisclaimerShelf", listOf("ExploreDisclaimerShelf")).selections(ExploreDisclaimerShelfFragmentSelections.root).build()
        )

        // Every shelf carries __typename and a non-null id, whichever fragment matches. An
        // ExploreDisclaimerShelf entry skips the product-shelf fields, and an ExploreProductShelf
        // entry skips the disclaimer fields.
        val shelfTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        val shelfIdField = CompiledField.Builder("id", ShelfIdScalar.type.notNull()).build()
        // As with the itinerary, each shelf fragment wraps a list that already holds __typename
        // and a fragment on the same type, so the shelf fields sit two fragment levels deep.
        val productShelfFragment = CompiledFragment.Builder("ExploreProductShelf", listOf("ExploreProductShelf")).selections(exploreProductShelfSelections).build()
        shelvesSelections = listOf(
            shelfTypename,
            shelfIdField,
            productShelfFragment,
            CompiledFragment.Builder("ExploreDisclaimerShelf", listOf("ExploreDisclaimerShelf")).selections(exploreDisclaimerShelfSelections).build()
        )

        val supplierTypename = CompiledField.Builder("__typename", stringType.notNull()).build()
        supplierSelections = listOf(
            supplierTypename,
            CompiledFragment.Builder("Supplier", listOf("Supplier")).selections(SupplierFragmentSelections.root).build()
        )

        phoneSelections = listOf(
            CompiledField.Builder("e164Formatted", stringType).build()
        )

        // contactInformationSelections nests phoneSelections under a nullable phone object, so
        // e164Formatted can be absent because phone is null or because the string itself is null.
        val phoneType = PhoneObjectType.type
        contactInformationSelections = listOf(
            CompiledField.Builder("phone", phoneType).selections(phoneSelections).build()
        )

        // From here on, the top-level fields are built in the order they appear in rootSelections.
        // Each one uses a child list that was assigned above.
        val productCodeField = CompiledField.Builder("productCode", idType.notNull()).build()

        val pricingInfoType = PricingInfoObjectType.type
        val pricingInfoField = CompiledField.Builder("pricingInfo", pricingInfoType).selections(pricingInfoSelections).build()

        // defaultPhoto, title and description are declared as non-null objects. A response that
        // omits any of them does not match the declared type.
        val defaultPhotoType = PhotoObjectType.type.notNull()
        val defaultPhotoField = CompiledField.Builder("defaultPhoto", defaultPhotoType).selections(defaultPhotoSelections).build()

        val textType = TextObjectType.type
        // textType is shared by title and description, and both are wrapped as non-null Text.
        val titleType = textType.notNull()
        val titleField = CompiledField.Builder("title", titleType).selections(titleSelections).build()

        val reviewSummaryType = ReviewSummaryObjectType.type.notNull()
        // reviewSummary is the only top-level field given a condition list. Its single entry is a
        // SelectionCondition built with the name includeReviews.
        val reviewSummaryConditions = listOf(SelectionCondition("includeReviews"))
        val reviewSummaryArgument = ProductFieldArguments.reviewSummaryArgument
        // This argument is a fixed literal ALL rather than a variable, so every request sends the
        // same value. The alias equals the field name, so the response key stays reviewSummary.
        val reviewSummaryArguments = listOf(CompiledArgument.Builder(reviewSummaryArgument).value("ALL").build())
        val reviewSummaryField = CompiledField.Builder("reviewSummary", reviewSummaryType).alias("reviewSummary").condition(reviewSummaryConditions).arguments(reviewSummaryArguments).selections(reviewSummarySelections).build()

        val locationType = ProductLocationObjectType.type
        val primaryLocationField = CompiledField.Builder("primaryLocation", locationType).selections(primaryLocationSelections).build()

        val destinationType = DestinationObjectType.type
        val primaryDestinationField = CompiledField.Builder("primaryDestination", destinationType).selections(primaryDestinationSelections).build()

        // voucherRedemptionLocations has the type ProductLocation not-null inside a non-null list.
        // Neither the list nor any entry may be null, so no locations can only be expressed as an
        // empty list. It reuses locationType from primaryLocation, but with its own child
        // selections.
        val voucherLocationsType = locationType.notNull().list().notNull()
        val voucherRedemptionLocationsField = CompiledField.Builder("voucherRedemptionLocations", voucherLocationsType).selections(voucherRedemptionLocationSelections).build()

        // likelyToSellOut and isSoldOut are non-null Booleans, while isEligibleForCart below is
        // nullable, so code reading the three must treat null differently.
        val likelyToSellOutField = CompiledField.Builder("likelyToSellOut", booleanType.notNull()).build()

        val cancellationPolicyType = CancellationPolicyObjectType.type.notNull()
        val cancellationPolicyField = CompiledField.Builder("cancellationPolicy", cancellationPolicyType).selections(cancellationPolicySelections).build()

        val itineraryType = ProductItineraryObjectType.type.notNull()
        val itineraryConditions = emptyList<CompiledCondition>()
        val itineraryFlagsDefinition = ProductFieldArguments.itineraryFeatureFlags
        // itinerary and meetingPointInfo both bind their feature-flags argument to the
        // productFeatureFlags variable. A single value in the operation's variables drives both
        // fields.
        val itineraryFlagsVariable = CompiledVariable("productFeatureFlags")
        val itineraryArguments = listOf(CompiledArgument.Builder(itineraryFlagsDefinition).value(itineraryFlagsVariable).build())
        val itineraryField = CompiledField.Builder("itinerary", itineraryType).arguments(itineraryArguments).selections(itinerarySelections).build()

        val awardsType = VelvizoExperienceAwardsObjectType.type
        val awardsField = CompiledField.Builder("velvizoExperienceAwards", awardsType).selections(velvizoExperienceAwardsSelections).build()

        val meetingPointType = ProductMeetingPointInfoObjectType.type
        val meetingPointConditions = emptyList<CompiledCondition>()
        val meetingPointFlagsDefinition = ProductFieldArguments.meetingPointInfoFeatureFlags
        val meetingPointFlagsVariable = CompiledVariable("productFeatureFlags")
        val meetingPointArguments = listOf(CompiledArgument.Builder(meetingPointFlagsDefinition).value(meetingPointFlagsVariable).build())
        val meetingPointField = CompiledField.Builder("meetingPointInfo", meetingPointType).arguments(meetingPointArguments).selections(meetingPointInfoSelections).build()

        val photoSetType = PhotoSetObjectType.type
        val supplierPhotosType = photoSetType.notNull()
        val supplierPhotosConditions = emptyList<CompiledCondition>()
        // The photosLimit and photosSource argument definitions are shared. The supplier selection
        // pairs the variable supplierPhotosLimit with the literal SUPPLIER_PROVIDED. The user
        // selection pairs userPhotosLimit with USER.
        val photosLimit = ProductFieldArguments.photosLimit
        val supplierPhotosLimitVariable = CompiledVariable("supplierPhotosLimit")
        val photosSource = ProductFieldArguments.photosSource
        val supplierPhotosArguments = listOf(
            CompiledArgument.Builder(photosLimit).value(supplierPhotosLimitVariable).build(),
            CompiledArgument.Builder(photosSource).value("SUPPLIER_PROVIDED").build()
        )
        // photos is selected twice with different arguments. GraphQL merges fields with the same
        // response key only when their arguments match, so the aliases supplierPhotos and
        // userPhotos give each selection its own key in the response.
        val supplierPhotosField = CompiledField.Builder("photos", supplierPhotosType).alias("supplierPhotos").arguments(supplierPhotosArguments).selections(supplierPhotosSelections).build()

        val descriptionType = textType.notNull()
        val descriptionField = CompiledField.Builder("description", descriptionType).selections(descriptionSelections).build()

        val detailType = InclusionExclusionDetailObjectType.type
        // inclusions and exclusions both have the type InclusionExclusionDetail not-null inside a
        // non-null list. Neither list nor any entry in them may be null.
        val inclusionsType = detailType.notNull().list().notNull()
        val inclusionsField = CompiledField.Builder("inclusions", inclusionsType).selections(inclusionsSelections).build()

        val eligibleForCartField = CompiledField.Builder("isEligibleForCart", booleanType).build()

        val exclusionsType = detailType.notNull().list().notNull()
        val exclusionsField = CompiledField.Builder("exclusions", exclusionsType).selections(exclusionsSelections).build()

        // offeredLanguages and faq use the same non-null list of non-null items, so an empty list
        // is the only empty case.
        val offeredLanguagesType = LanguageObjectType.type.notNull().list().notNull()
        val offeredLanguagesField = CompiledField.Builder("offeredLanguages", offeredLanguagesType).selections(offeredLanguagesSelections).build()

        val guideLanguageType = TourGuideLanguageInfoObjectType.type
        val guideLanguageField = CompiledField.Builder("tourGuideLanguageInfo", guideLanguageType).selections(tourGuideLanguageInfoSelections).build()

        val faqType = ProductFaqObjectType.type.notNull().list().notNull()
        val faqField = CompiledField.Builder("faq", faqType).selections(faqSelections).build()

        val userPhotosType = photoSetType.notNull()
        val userPhotosArguments = listOf(
            CompiledArgument.Builder(photosLimit).value(CompiledVariable("userPhotosLimit")).build(),
            CompiledArgument.Builder(photosSource).value("USER").build()
        )
        // The user photo set is non-null like the supplier set, and it reuses the same
        // photoSetType and argument definitions.
        val userPhotosField = CompiledField.Builder("photos", userPhotosType).alias("userPhotos").arguments(userPhotosArguments).selections(userPhotosSelections).build()

        // ticketType and primaryBadge are leaf fields with nullable types, and no child selections
        // are attached to them.
        val ticketTypeField = CompiledField.Builder("ticketType", TicketType.type).build()

        val uniqueContentType = UniqueContentObjectType.type
        val uniqueContentField = CompiledField.Builder("uniqueContent", uniqueContentType).selections(uniqueContentSelections).build()

        val travelerPickupType = TravelerPickupObjectType.type
        val travelerPickupField = CompiledField.Builder("travelerPickup", travelerPickupType).selections(travelerPickupSelections).build()

        val primaryBadgeField = CompiledField.Builder("primaryBadge", ProductBadge.type).build()

        val productFeaturesType = ProductFeatureObjectType.type.notNull().list().notNull()
        val productFeaturesField = CompiledField.Builder("productFeatures", productFeaturesType).selections(productFeaturesSelections).build()

        // shortDescription and fullDescription are non-null objects, while additionalInformation
        // below is nullable.
        val shortDescriptionType = ProductShortDescriptionObjectType.type.notNull()
        val shortDescriptionField = CompiledField.Builder("shortDescription", shortDescriptionType).selections(shortDescriptionSelections).build()

        val fullDescriptionType = ProductFullDescriptionObjectType.type.notNull()
        val fullDescriptionField = CompiledField.Builder("fullDescription", fullDescriptionType).selections(fullDescriptionSelections).build()

        val additionalInformationType = AdditionalInformationObjectType.type
        val additionalInformationField = CompiledField.Builder("additionalInformation", additionalInformationType).selections(additionalInformationSelections).build()

        // shelves is a list of non-null ExploreShelf items. The list itself may be null, but it
        // may not contain null entries.
        val shelvesType = ExploreShelfObjectType.type.notNull().list()
        val shelvesConditions = emptyList<CompiledCondition>()
        val deviceLocationDefinition = ProductFieldArguments.shelvesDeviceLocation
        val deviceLocationVariable = CompiledVariable("exploreDeviceLocation")
        val shelvesFlagsDefinition = ProductFieldArguments.shelvesFeatureFlags
        val shelvesFlagsVariable = CompiledVariable("exploreFeatureFlags")
        // Both shelves arguments are variables, so exploreDeviceLocation and exploreFeatureFlags
        // must be supplied with the operation.
        val shelvesArguments = listOf(
            CompiledArgument.Builder(deviceLocationDefinition).value(deviceLocationVariable).build(),
            CompiledArgument.Builder(shelvesFlagsDefinition).value(shelvesFlagsVariable).build()
        )
        val shelvesField = CompiledField.Builder("shelves", shelvesType).arguments(shelvesArguments).selections(shelvesSelections).build()

        // status is a non-null ProductStatus leaf, so every product in the response carries one.
        val statusField = CompiledField.Builder("status", ProductStatus.type.notNull()).build()

        val supplierType = SupplierObjectType.type
        val supplierField = CompiledField.Builder("supplier", supplierType).selections(supplierSelections).build()

        val soldOutField = CompiledField.Builder("isSoldOut", booleanType.notNull()).build()

        // contactInformation is nullable and takes no arguments. Its only child is the phone
        // object.
        val contactInformationType = ContactInformationObjectType.type
        val contactInformationConditions = emptyList<CompiledCondition>()
        val contactInformationArguments = emptyList<CompiledArgument>()
        // The order of this list sets the field order in the compiled tree. productFields returns
        // this list, so adding or removing a field here also changes what productFields exposes.
        // contactInformation is built inline as the 35th and last entry.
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
            CompiledField.Builder("contactInformation", contactInformationType).selections(contactInformationSelections).build()
        )
    }
}
