package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object ProductFragmentSelections {
    /**
     * Each wrapper list pairs a __typename field with one inline fragment that holds the nested
     * selections for that type.
     */
    val pricingInfoSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField("__typename", FieldTypes.wrappedScalarType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("PricingInfo", PayloadUtils.singletonListOf("PricingInfo", "PricingInfo", "typeCondition", "possibleTypes"), emptyList(), PriceSelectionSets.pricingSelections)
    )

    val photoSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField("__typename", FieldTypes.wrappedScalarType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("Photo", PayloadUtils.singletonListOf("Photo", "Photo", "typeCondition", "possibleTypes"), emptyList(), MediaFieldSelections.mediaSourceSelections)
    )

    /**
     * The title and cancellation policy selections hold only plain fields, so they have no
     * __typename entry.
     */
    val textSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField("text", StringType.type, null, FieldConditions.forScalarField(StringType.type, "text", "name", "type"), emptyList(), emptyList())
    )

    val reviewSummarySelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField("__typename", FieldTypes.wrappedScalarType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("ReviewSummary", PayloadUtils.singletonListOf("ReviewSummary", "ReviewSummary", "typeCondition", "possibleTypes"), emptyList(), ReviewSummaryFields.selections)
    )

    val productLocationSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField("__typename", FieldTypes.wrappedScalarType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("ProductLocation", PayloadUtils.singletonListOf("ProductLocation", "ProductLocation", "typeCondition", "possibleTypes"), emptyList(), ProductLocationFields.selections)
    )

    val freeCancellationSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField("freeCancellation", FieldTypes.wrappedScalarType(BooleanColumnType.type, "freeCancellation", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Unlike the other wrappers, this inline fragment lists three possible types, so its condition
     * is built from that list instead of a single type name.
     */
    val itinerarySelections: List<CompiledSelection> = run {
        val typenameField = CompiledField("__typename", FieldTypes.wrappedScalarType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val possibleTypes = listOf("Itinerary", "ProductMultiDayTourItinerary", "ProductSingleDayTourItinerary")
        listOf<CompiledSelection>(
            typenameField,
            CompiledFragment("ProductItinerary", possibleTypes, FragmentConditions.forPossibleTypes("ProductItinerary", "typeCondition", "possibleTypes", possibleTypes), DurationSelections2.durationFieldSelections)
        )
    }

    /**
     * Declared without an initializer; the init block below assigns its only value.
     */
    val productSelections: List<CompiledSelection>


    /**
     * Property initializers and init blocks run in textual order, so every list used here must be
     * declared above this block, or it would still be null when read.
     */
    init {
        // reviewSummary is the only field with an alias, an includeReviews condition and an ALL
        // enum argument; the other fields pass only their own selections as arguments.
        productSelections = listOf<CompiledSelection>(
            CompiledField("productCode", FieldTypes.wrappedScalarType(IdSchemaTypes.type, "productCode", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            CompiledField("pricingInfo", PricingInfoSchema.pricingInfo, null, FieldTypes.conditionsFor(PricingInfoSchema.pricingInfo, "pricingInfo", "name", "type"), PayloadUtils.argumentsFor("selections", pricingInfoSelections), pricingInfoSelections),
            CompiledField("defaultPhoto", FieldTypes.wrappedObjectType(PhotoFieldType.type, "defaultPhoto", "name", "type"), null, emptyList(), PayloadUtils.argumentsFor("selections", photoSelections), photoSelections),
            CompiledField("title", FieldTypes.wrappedObjectType(TextValueDefaults.textValueType, "title", "name", "type"), null, emptyList(), PayloadUtils.argumentsFor("selections", textSelections), textSelections),
            CompiledField("reviewSummary", ListFieldFactory.create(ReviewSummaryTypes.reviewSummaryType), "reviewSummary", listOf(FieldCondition("includeReviews")), PayloadUtils.createSingleItemList(PdpProductSelections.useOptimizedImagesSortingField, EnumArgumentValue("ALL"), "arguments", reviewSummarySelections, "selections"), reviewSummarySelections),
            CompiledField("primaryLocation", ProductLocationType2.TYPE, null, FieldTypes.conditionsFor(ProductLocationType2.TYPE, "primaryLocation", "name", "type"), PayloadUtils.argumentsFor("selections", productLocationSelections), productLocationSelections),
            CompiledField("likelyToSellOut", FieldTypes.wrappedScalarType(BooleanColumnType.type, "likelyToSellOut", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            CompiledField("cancellationPolicy", FieldTypes.wrappedObjectType(CancellationPolicyFieldType.type, "cancellationPolicy", "name", "type"), null, emptyList(), PayloadUtils.argumentsFor("selections", freeCancellationSelections), freeCancellationSelections),
            CompiledField("itinerary", ListFieldFactory.create(ProductItinerarySchema.productItinerary), null, emptyList(), PayloadUtils.argumentsFor("selections", itinerarySelections), itinerarySelections)
        );
    }
}
