package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object ProductQueryFields2 {
    @JvmField
    val idSelections = listOf(
        CompiledField("id", notNullScalarType(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    @JvmField
    val pricingInfoSelections: List<CompiledSelection> = listOf(
        CompiledField("__typename", notNullScalarType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("PricingInfo", possibleTypesOf("PricingInfo", "PricingInfo", "typeCondition", "possibleTypes"), emptyList(),
        PriceSelectionSets.pricingSelections
    ))

    @JvmField
    val photoSelections: List<CompiledSelection> = listOf(
        CompiledField("__typename", notNullScalarType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("Photo", possibleTypesOf("Photo", "Photo", "typeCondition", "possibleTypes"), emptyList(),
        MediaFieldSelections.mediaSourceSelections
    ))

    @JvmField
    val photoSetSelections: List<CompiledSelection> = listOf(
        CompiledField("__typename", notNullScalarType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("PhotoSet", possibleTypesOf("PhotoSet", "PhotoSet", "typeCondition", "possibleTypes"), emptyList(),
        MediaQueryFields.photoListFields
    ))

    @JvmField
    val textSelections = listOf(
        CompiledField("text", StringType.type, null, scalarConditions(StringType.type, "text", "name", "type"), emptyList(), emptyList())
    )

    @JvmField
    val ratingSelections = listOf(
        CompiledField("count", notNullScalarType(IntType.type, "count", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("exactRating", notNullScalarType(FloatType.type, "exactRating", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    @JvmField
    val locationSelections = listOf(
        CompiledField("city", StringType.type, null, scalarConditions(StringType.type, "city", "name", "type"), emptyList(), emptyList()),
        CompiledField("country", StringType.type, null, scalarConditions(StringType.type, "country", "name", "type"), emptyList(), emptyList())
    )

    @JvmField
    val cancellationSelections = listOf(CompiledField("freeCancellation", notNullScalarType(BooleanType.type, "freeCancellation", "name", "type"), null, emptyList(), emptyList(), emptyList()))

    @JvmField
    val itinerarySelections: List<CompiledSelection> = run {
        val typenameField = CompiledField("__typename", notNullScalarType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        // The three listed types all share this one fragment and its duration selections.
        val possibleTypes = listOf("Itinerary", "ProductMultiDayTourItinerary", "ProductSingleDayTourItinerary")
        // The possible types are passed twice: once as the fragment's own list and once to build
        // its conditions, so both must stay the same list.
        listOf(typenameField, CompiledFragment("ProductItinerary", possibleTypes, fragmentConditions("ProductItinerary", "typeCondition", "possibleTypes", possibleTypes), DurationSelections2.durationFieldSelections))
    }

    /**
     * Object properties initialise top to bottom, so every selection list used here must be
     * declared above this one; one declared below would still be null when read.
     */
    @JvmField
    val productFields = listOf(
        CompiledField("productCode", notNullScalarType(IdType.type, "productCode", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("primaryTag", PrimaryTagFieldType.objectType, null, emptyFieldList(PrimaryTagFieldType.objectType, "primaryTag", "name", "type"), emptyArguments("selections", idSelections), idSelections),
        CompiledField("pricingInfo", PricingInfoObjectType.type, null, emptyFieldList(PricingInfoObjectType.type, "pricingInfo", "name", "type"), emptyArguments("selections", pricingInfoSelections), pricingInfoSelections),
        CompiledField("defaultPhoto", notNullObjectType(PhotoType.type, "defaultPhoto", "name", "type"), null, emptyList(), emptyArguments("selections", photoSelections), photoSelections),
        CompiledField("photos", notNullObjectType(PhotosObjectType.type, "photos", "name", "type"), "supplierPhotos", noConditions(), listOf(
            Argument(PdpProductSelections.limitField, ArgumentValue(5)),
            Argument(PdpProductSelections.partnerMetadataField, ArgumentValue("SUPPLIER_PROVIDED")),
        ), photoSetSelections),
        CompiledField("title", notNullObjectType(TextType.type, "title", "name", "type"), null, emptyList(), emptyArguments("selections", textSelections), textSelections),
        CompiledField("reviewSummary", notNullObjectType(ReviewSummaryTypes.reviewSummaryType, "reviewSummary", "name", "type"), "reviewSummary", noConditions(),
            singleArgumentList(PdpProductSelections.useOptimizedImagesSortingField, ArgumentValue("ALL"), "arguments", ratingSelections, "selections"), ratingSelections),
        CompiledField("primaryLocation", LocationObjectType.type, null, emptyFieldList(LocationObjectType.type, "primaryLocation", "name", "type"), emptyArguments("selections", locationSelections), locationSelections),
        CompiledField("likelyToSellOut", notNullScalarType(BooleanType.type, "likelyToSellOut", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("cancellationPolicy", notNullObjectType(CancellationPolicyObjectType.type, "cancellationPolicy", "name", "type"), null, emptyList(), emptyArguments("selections", cancellationSelections), cancellationSelections),
        CompiledField("itinerary", notNullType(ItineraryObjectType.type), null, emptyList(), emptyArguments("selections", itinerarySelections), itinerarySelections)
    )
}
