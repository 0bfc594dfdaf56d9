/*
 * Declares Apollo compiled selection sets for a product query, with small lists of leaf fields and
 * fragments nested through selections() into productFields. Kotlin initializes these object
 * properties in declaration order, so each list may only reference lists declared above it or in
 * other objects; moving one below its user would leave that reference null at init time. Each
 * fragment list pairs a required __typename field with a fragment limited to its possible types,
 * and reuses selections declared elsewhere.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull

object ProductQueryFields2 {
    @JvmField
    val idSelections = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

    /**
     * Pairs a required __typename with a PricingInfo fragment whose fields come from
     * PriceSelectionSets.pricingSelections.
     */
    @JvmField
    val pricingInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("PricingInfo", listOf("PricingInfo"),
    ).selections(
        PriceSelectionSets.pricingSelections
    ).build(
    ))

    /**
     * Same shape as the pricing list, using the Photo fragment with
     * MediaFieldSelections.mediaSourceSelections.
     */
    @JvmField
    val photoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Photo", listOf("Photo"),
    ).selections(
        MediaFieldSelections.mediaSourceSelections
    ).build(
    ))

    /**
     * Same shape again, using the PhotoSet fragment with MediaQueryFields.photoListFields;
     * productFields uses it for the aliased photos field.
     */
    @JvmField
    val photoSetSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("PhotoSet", listOf("PhotoSet"),
    ).selections(
        MediaQueryFields.photoListFields
    ).build(
    ))

    @JvmField
    val textSelections = listOf(
        CompiledField.Builder("text", GraphQLString.type).build()
    )

    /**
     * Both rating fields are wrapped with notNull, so the response must supply count and
     * exactRating.
     */
    @JvmField
    val ratingSelections = listOf(
        CompiledField.Builder("count", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("exactRating", FloatType.type.notNull()).build()
    )

    @JvmField
    val locationSelections = listOf(
        CompiledField.Builder("city", GraphQLString.type).build(),
        CompiledField.Builder("country", GraphQLString.type).build()
    )

    @JvmField
    val cancellationSelections = listOf(CompiledField.Builder("freeCancellation", GraphQLBoolean.type.notNull()).build())

    /**
     * The ProductItinerary fragment covers three possible types, Itinerary and the multi-day and
     * single-day tour itineraries, and all three share the duration fields.
     */
    @JvmField
    val itinerarySelections: List<CompiledSelection> = run {
        val typenameField = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val possibleTypes = listOf("Itinerary", "ProductMultiDayTourItinerary", "ProductSingleDayTourItinerary")
        listOf(typenameField, CompiledFragment.Builder("ProductItinerary", possibleTypes).selections(DurationSelections2.durationFieldSelections).build())
    }

    /**
     * Top-level product selection. The photos field is returned under the alias supplierPhotos and
     * passes 5 for the limit argument and SUPPLIER_PROVIDED for the partner metadata argument. The
     * reviewSummary field passes ALL for useOptimizedImagesSortingField. Types wrapped with
     * notNull are required in the response.
     */
    @JvmField
    val productFields = listOf(
        CompiledField.Builder("productCode", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("primaryTag", PrimaryTagFieldType.objectType).selections(idSelections).build(),
        CompiledField.Builder("pricingInfo", PricingInfoObjectType.type).selections(pricingInfoSelections).build(),
        CompiledField.Builder("defaultPhoto", PhotoType.type.notNull()).selections(photoSelections).build(),
        CompiledField.Builder("photos", PhotosObjectType.type.notNull(),
        ).alias( "supplierPhotos",
        ).condition( noConditions(),
        ).arguments( listOf(
            Argument(PdpProductSelections.limitField, Optional.Present(5)),
            Argument(PdpProductSelections.partnerMetadataField, Optional.Present("SUPPLIER_PROVIDED")),
        ),
        ).selections( photoSetSelections
        ).build(
        ),
        CompiledField.Builder("title", TextType.type.notNull()).selections(textSelections).build(),
        CompiledField.Builder("reviewSummary", ReviewSummaryTypes.reviewSummaryType.notNull(),
        ).alias( "reviewSummary",
        ).condition( noConditions(),
        ).arguments(
            listOf(CompiledArgument.Builder(PdpProductSelections.useOptimizedImagesSortingField).value("ALL").build()),
        ).selections( ratingSelections
        ).build(
        ),
        CompiledField.Builder("primaryLocation", LocationObjectType.type).selections(locationSelections).build(),
        CompiledField.Builder("likelyToSellOut", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("cancellationPolicy", CancellationPolicyObjectType.type.notNull()).selections(cancellationSelections).build(),
        CompiledField.Builder("itinerary", notNullType(ItineraryObjectType.type)).selections(itinerarySelections).build()
    )
}
