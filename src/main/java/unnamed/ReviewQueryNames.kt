package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional

// The names under which the review selections (ProductReviewSelections, ReviewQuerySelections,
// BookingDetailsQueryFields) read declarations that the tree holds under other names.

/** The ReviewAttributes fragment's fields (ReviewSelections.reviewSelections). */
val ReviewSelections.root: List<CompiledSelection> get() = reviewSelections

/** The Review object type (ReviewType.TYPE), read through ReviewObjectType (= ReviewTypes, BookingDetailsQueryTypes.kt). */
val ReviewTypes.type: ObjectType get() = ReviewType.TYPE
val ReviewTypes.instance: ObjectType get() = ReviewType.TYPE

/** The MerchandisingMetrics object type (MerchandisingMetricsDefinitions). */
object MerchandisingMetricsType {
    val type: ObjectType get() = MerchandisingMetricsDefinitions.merchandisingMetrics
}

/** The Float scalar (GraphQLFloat.type). */
typealias FloatTypes = GraphQLFloat

/** featuredReviews(pagination:): the product's pagination argument (listTypePaginationArgument). */
val PdpProductSelections.featuredReviewsArgument: CompiledArgumentDefinition
    get() = listTypePaginationArgument

/** The product field's type, Product (productType). */
val PdpProductSelections.JSONArrayType: ObjectType
    get() = productType

/** The arguments of the Query type's reviews field (productCode, provider, pagination), as ArgumentDefinitions.kt declares them. */
object ArgumentDefinitions {
    val reviewsProductCode: CompiledArgumentDefinition get() = productCodeArgument6
    val reviewsFilter: CompiledArgumentDefinition get() = providerArgument1
    val reviewsPagination: CompiledArgumentDefinition get() = paginationArgument3
}

/** A compiled argument: the definition with its value when one is present (CompiledArgument.Builder). */
fun Argument(definition: CompiledArgumentDefinition, value: Optional<Any?>): CompiledArgument {
    val builder = CompiledArgument.Builder(definition)
    if (value is Optional.Present) builder.value(value.value)
    return builder.build()
}
