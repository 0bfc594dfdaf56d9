/*
 * Apollo compiled selection sets for a product query. The nested lists are built first and
 * productFields assembles them field by field. Every nested list must therefore stay declared
 * above productFields, or it is still null when read during object initialization. Most nested
 * selections are __typename plus a fragment whose fields come from another selections object, and
 * two fields carry arguments with literal values.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

internal object ProductQuerySelections {
    /**
     * primaryTag selects only its non-null id.
     */
    val primaryTagSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdSchemaTypes.id.nonNull()
        )
            .build()
    )

    /**
     * __typename is requested alongside the fragment so the response can be matched against the
     * fragment's type condition.
     */
    val pricingInfoSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.nonNull()
        )
            .build(),
        CompiledFragment.Builder("PricingInfo", listOf("PricingInfo"))
            .selections(PriceSelectionSets.pricingSelections)
            .build()
    )

    /**
     * defaultPhoto reads its media source fields through the Photo fragment.
     */
    val photoSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.nonNull()
        )
            .build(),
        CompiledFragment.Builder("Photo", listOf("Photo"))
            .selections(MediaFieldSelections.mediaSourceSelections)
            .build()
    )

    /**
     * text is nullable here, even though title itself is non-null.
     */
    val textSelections = listOf(
        CompiledField.Builder(
            name = "text",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * reviewSummary reads its fields through the ReviewSummary fragment, which takes them from
     * ReviewSummaryFields.
     */
    val reviewSummarySelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.nonNull()
        )
            .build(),
        CompiledFragment.Builder("ReviewSummary", listOf("ReviewSummary"))
            .selections(ReviewSummaryFields.selections)
            .build()
    )

    /**
     * Same __typename-plus-fragment shape, with fields from ProductLocationFields; the
     * primaryLocation field that uses it is nullable.
     */
    val productLocationSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.nonNull()
        )
            .build(),
        CompiledFragment.Builder("ProductLocation", listOf("ProductLocation"))
            .selections(ProductLocationFields.selections)
            .build()
    )

    /**
     * freeCancellation is a required Boolean; localizedConditions has non-null string elements,
     * while the list itself has no non-null wrapper.
     */
    val cancellationSelections = listOf(
        CompiledField.Builder(
            name = "freeCancellation",
            type = BooleanColumnType.nonNull()
        )
            .build(),
        CompiledField.Builder(
            name = "localizedConditions",
            type = GraphQLString.type.nonNull().list()
        )
            .build()
    )

    /**
     * The fragment's condition lists three possible types, and all of them share the selections
     * from DurationSelections2.
     */
    val itinerarySelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.nonNull()
        )
            .build(),
        CompiledFragment.Builder("ProductItinerary", listOf("Itinerary", "ProductMultiDayTourItinerary", "ProductSingleDayTourItinerary"))
            .selections(DurationSelections2.durationFieldSelections)
            .build()
    )

    /**
     * photos is aliased to supplierPhotos, so this PhotoSet fragment data arrives under that key
     * in the response.
     */
    val photoSetSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.nonNull()
        )
            .build(),
        CompiledFragment.Builder("PhotoSet", listOf("PhotoSet"))
            .selections(MediaQueryFields.photoListFields)
            .build()
    )

    /**
     * reviewSummary is aliased to its own name and gets the argument named by
     * PdpProductSelections.useOptimizedImagesSortingField with the value "ALL". photos gets the
     * argument named by limitField set to 5 and the one named by partnerMetadataField set to
     * "SUPPLIER_PROVIDED".
     */
    val productFields = listOf(
        CompiledField.Builder(
            name = "productCode",
            type = IdSchemaTypes.id.nonNull()
        )
            .build(),
        CompiledField.Builder(
            name = "primaryTag",
            type = PrimaryTagFieldType.type
        )
            .selections(primaryTagSelections)
            .build(),
        CompiledField.Builder(
            name = "pricingInfo",
            type = PricingInfoSchema.pricingInfo
        )
            .selections(pricingInfoSelections)
            .build(),
        CompiledField.Builder(
            name = "defaultPhoto",
            type = PhotoFieldType.type.notNull()
        )
            .selections(photoSelections)
            .build(),
        CompiledField.Builder(
            name = "title",
            type = TextValueDefaults.TextValue.nonNull()
        )
            .selections(textSelections)
            .build(),
        CompiledField.Builder(
            name = "reviewSummary",
            type = ReviewSummaryType.nonNull()
        )
            .alias("reviewSummary")
            .arguments(listOf(CompiledArgument.Builder(PdpProductSelections.useOptimizedImagesSortingField).value("ALL").build()))
            .selections(reviewSummarySelections)
            .build(),
        CompiledField.Builder(
            name = "primaryLocation",
            type = ProductLocationType2.TYPE
        )
            .selections(productLocationSelections)
            .build(),
        CompiledField.Builder(
            name = "likelyToSellOut",
            type = BooleanColumnType.nonNull()
        )
            .build(),
        CompiledField.Builder(
            name = "cancellationPolicy",
            type = CancellationPolicyFieldType.nonNull()
        )
            .selections(cancellationSelections)
            .build(),
        CompiledField.Builder(
            name = "itinerary",
            type = ProductItinerarySchema.productItinerary.nonNull()
        )
            .selections(itinerarySelections)
            .build(),
        CompiledField.Builder(
            name = "photos",
            type = PhotoSetSchema.photoSetType.nonNull()
        )
            .alias("supplierPhotos")
            .arguments(
                listOf(
                    CompiledArgument.Builder(PdpProductSelections.limitField).value(5).build(),
                    CompiledArgument.Builder(PdpProductSelections.partnerMetadataField).value("SUPPLIER_PROVIDED").build()
                )
            )
            .selections(photoSetSelections)
            .build()
    )
}
