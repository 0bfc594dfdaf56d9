/*
 * Declares, as reusable lists of field descriptors, the selection set a GraphQL query requests for
 * a product. Each object-typed field gets its own sub-selection. Several of them select __typename
 * plus an inline fragment on one type, whose fields come from shared selection lists declared
 * elsewhere, so one set of field definitions serves many queries. Only productFields is visible
 * outside the object; the other lists exist to build it.
 */
package unnamed

internal object ProductFields {
    /**
     * The inline fragment's fields apply only when the returned object's type is PricingInfo;
     * __typename is requested alongside so the parser can tell which type came back.
     */
    private val pricingInfoSelections = listOf(
        Field.Builder("__typename", GraphQLString.type.nonNullOf()).build(),
        InlineFragment.Builder("PricingInfo", listOf("PricingInfo"))
            .selections(PriceFragments.priceSelections)
            .build(),
    )

    private val photoSelections = listOf(
        Field.Builder("__typename", GraphQLString.type.nonNullOf()).build(),
        InlineFragment.Builder("Photo", listOf("Photo"))
            .selections(SizesSelections.sizesFields)
            .build(),
    )

    private val textSelections = listOf(
        Field.Builder("text", GraphQLString.type).build()
    )

    private val reviewSummarySelections = listOf(
        Field.Builder("__typename", GraphQLString.type.nonNullOf()).build(),
        InlineFragment.Builder("ReviewSummary", listOf("ReviewSummary"))
            .selections(RatingFilterSchema.ratingBreakdownFields)
            .build(),
    )

    private val productLocationSelections = listOf(
        Field.Builder("__typename", GraphQLString.type.nonNullOf()).build(),
        InlineFragment.Builder("ProductLocation", listOf("ProductLocation"))
            .selections(ProductLocationFragment.selections)
            .build(),
    )

    private val freeCancellationSelections = listOf(
        Field.Builder("freeCancellation", GraphQLBoolean.type.nonNullOf()).build(),
    )

    /**
     * pricingInfo and primaryLocation are declared without nonNullOf, so they may come back null,
     * while the other fields are required; reviewSummary is requested with provider set to ALL and
     * keeps its own name as the response key.
     */
    val productFields = listOf(
        // productCode
        Field.Builder("productCode", ProductCodeType.scalar.nonNullOf()).build(),
        // pricingInfo
        Field.Builder("pricingInfo", pricingInfoType)
            .selections(pricingInfoSelections)
            .build(),
        // defaultPhoto
        Field.Builder("defaultPhoto", PhotoDefinitions.photoType.nonNullOf())
            .selections(photoSelections)
            .build(),
        // title
        Field.Builder("title", TextValueType.textValueType.nonNullOf())
            .selections(textSelections)
            .build(),
        // reviewSummary
        Field.Builder("reviewSummary", ReviewSummaryDefinitions.REVIEW_SUMMARY.nonNullOf())
            .responseName("reviewSummary")
            .arguments(listOf(Argument("provider", "ALL")))
            .selections(reviewSummarySelections)
            .build(),
        // primaryLocation
        Field.Builder("primaryLocation", PRODUCT_LOCATION_TYPE)
            .selections(productLocationSelections)
            .build(),
        // likelyToSellOut
        Field.Builder("likelyToSellOut", GraphQLBoolean.type.nonNullOf()).build(),
        // cancellationPolicy
        Field.Builder("cancellationPolicy", CancellationPolicySchema.policy.nonNullOf())
            .selections(freeCancellationSelections)
            .build(),
    )
}
