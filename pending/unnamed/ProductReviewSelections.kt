package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment

/**
 * Lists are declared in dependency order, since each is read by a later one during initialization.
 */
object ProductReviewSelections {
    val reviewTypeSelections = listOf(
        CompiledField("__typename", ResponseFields.notNullTypeOf(CoreTypes.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("Review", StringFormatter.singletonListOf("Review", "Review", "typeCondition", "possibleTypes"), emptyList(), ReviewSelections.root),
    )

    val reviewsSelections = listOf(
        CompiledField("reviews", ArgumentUtils.convertAndCheck(ReviewObjectType.type, "reviews", "name", "type"), null, emptyList(), StringFormatter.emptyListChecked("selections", reviewTypeSelections), reviewTypeSelections),
    )

    /**
     * "featuredReviews" always asks for limit 5 and offset 0, fixed rather than taken from
     * variables.
     */
    val featuredReviewsSelections = listOf(
        CompiledField("__typename", ResponseFields.notNullTypeOf(CoreTypes.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("Product", StringFormatter.singletonListOf("Product", "Product", "typeCondition", "possibleTypes"), emptyList(), ProductSelections2.productFields),
        CompiledField("featuredReviews", ReviewSetTypeHolder.type, null, HashCombiner2.emptyListsFor(ReviewSetTypeHolder.type, "featuredReviews", "name", "type"), StringFormatter.createSingleItemList(PdpProductSelections.featuredReviewsArgument, ArgumentValue2(mapOf("limit" to 5, "offset" to 0)), "arguments", reviewsSelections, "selections"), reviewsSelections),
    )

    /**
     * Unlike reviewTypeSelections, this fragment passes a checked ReviewSelections.root list
     * instead of an empty list.
     */
    val reviewSelections = listOf(
        CompiledField("__typename", ResponseFields.notNullTypeOf(CoreTypes.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("Review", StringFormatter.singletonListOf("Review", "Review", "typeCondition", "possibleTypes"), StringFormatter.emptyListChecked("selections", ReviewSelections.root), ReviewSelections.root),
    )

    val merchandisingSelections = listOf(
        CompiledField("daysToBookingInAdvanceAvg", FloatTypes.type, null, AssertionHelper.emptyListFor(FloatTypes.type, "daysToBookingInAdvanceAvg", "name", "type"), emptyList(), emptyList()),
    )

    /**
     * "product", "reviews" and "merchandisingMetrics" all read the same "productCode" variable;
     * "reviews" takes its limit from "reviewsLimit", with offset fixed at 0 and filter "ALL".
     */
    val productSelections = listOf(
        CompiledField("product", ResponseFields.notNullObjectTypeOf(PdpProductSelections.JSONArrayType, "product", "name", "type"), null, ResponseFields.noConditions(), StringFormatter.createSingleItemList(ArgumentDefinitions.productProductCode, ArgumentValue2(ResponseFields.variableReference(ArgumentDefinitions.productProductCode, "definition", "productCode")), "arguments", featuredReviewsSelections, "selections"), featuredReviewsSelections),
        CompiledField("reviews", ResponseFields.listTypeOf(ReviewObjectType.type, "reviews", "name", "type"), "reviews", ResponseFields.noConditions(), listOf(
            Argument(
                ArgumentDefinitions.reviewsPagination,
                ArgumentValue2(mapOf("limit" to ArgumentValue("reviewsLimit"), "offset" to 0)),
            ),
            Argument(
                ArgumentDefinitions.reviewsProductCode,
                ArgumentValue2(ResponseFields.variableReference(ArgumentDefinitions.reviewsProductCode, "definition", "productCode")),
            ),
            Argument(
                ArgumentDefinitions.reviewsFilter,
                ArgumentValue2("ALL"),
            ),
        ),
            reviewSelections),
        CompiledField("merchandisingMetrics", MerchandisingMetricsType.type, null, HashCombiner2.emptyListsFor(MerchandisingMetricsType.type, "merchandisingMetrics", "name", "type"), StringFormatter.createSingleItemList(ArgumentDefinitions.merchandisingMetricsProductCode, ArgumentValue2(ResponseFields.variableReference(ArgumentDefinitions.merchandisingMetricsProductCode, "definition", "productCode")), "arguments", merchandisingSelections, "selections"), merchandisingSelections),
    )
}
