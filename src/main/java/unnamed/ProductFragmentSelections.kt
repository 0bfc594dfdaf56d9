/*
 * Builds the Apollo compiled selection trees for a product. Each nested object's list starts with
 * a non-null `__typename` field, followed by a fragment spread limited to the listed possible
 * types. productSelections combines these lists into the top-level product fields. It is assigned
 * in `init`, which runs after the property initializers declared above it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Kotlin runs property initializers and `init` in textual order, so every list used in `init` must
 * stay declared above it; otherwise it would still be null there.
 */
object ProductFragmentSelections {
    val pricingInfoSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("PricingInfo", listOf("PricingInfo")).selections(PriceSelectionSets.pricingSelections).build()
    )

    val photoSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Photo", listOf("Photo")).selections(MediaFieldSelections.mediaSourceSelections).build()
    )

    /**
     * Plain scalar selections, like freeCancellationSelections, carry no `__typename` because no
     * fragment has to be chosen by type.
     */
    val textSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("text", GraphQLString.type).build()
    )

    val reviewSummarySelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ReviewSummary", listOf("ReviewSummary")).selections(ReviewSummaryFields.selections).build()
    )

    val productLocationSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ProductLocation", listOf("ProductLocation")).selections(ProductLocationFields.selections).build()
    )

    val freeCancellationSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("freeCancellation", GraphQLBoolean.type.notNull()).build()
    )

    /**
     * The ProductItinerary fragment applies when `__typename` is any of these three types, so
     * either tour itinerary kind gets the duration selections.
     */
    val itinerarySelections: List<CompiledSelection> = run {
        val typenameField = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val possibleTypes = listOf("Itinerary", "ProductMultiDayTourItinerary", "ProductSingleDayTourItinerary")
        listOf<CompiledSelection>(
            typenameField,
            CompiledFragment.Builder("ProductItinerary", possibleTypes).selections(DurationSelections2.durationFieldSelections).build()
        )
    }

    val productSelections: List<CompiledSelection>


    init {
        // `reviewSummary` is only selected when the `includeReviews` condition holds. It carries
        // one argument with the value "ALL" and keeps its own name as alias. The other fields are
        // always selected.
        productSelections = listOf<CompiledSelection>(
            CompiledField.Builder("productCode", GraphQLID.type.notNull()).build(),
            CompiledField.Builder("pricingInfo", PricingInfoSchema.pricingInfo).selections(pricingInfoSelections).build(),
            CompiledField.Builder("defaultPhoto", PhotoFieldType.type.notNull()).selections(photoSelections).build(),
            CompiledField.Builder("title", TextValueDefaults.textValueType.notNull()).selections(textSelections).build(),
            CompiledField.Builder("reviewSummary", ListFieldFactory.create(ReviewSummaryTypes.reviewSummaryType)).alias("reviewSummary").condition(listOf(FieldCondition("includeReviews"))).arguments(listOf(CompiledArgument.Builder(PdpProductSelections.useOptimizedImagesSortingField).value("ALL").build())).selections(reviewSummarySelections).build(),
            CompiledField.Builder("primaryLocation", ProductLocationType2.TYPE).selections(productLocationSelections).build(),
            CompiledField.Builder("likelyToSellOut", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("cancellationPolicy", CancellationPolicyFieldType.type.notNull()).selections(freeCancellationSelections).build(),
            CompiledField.Builder("itinerary", ListFieldFactory.create(ProductItinerarySchema.productItinerary)).selections(itinerarySelections).build()
        );
    }
}
