package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import kotlin.collections.emptyList

/**
 * Property initializers of an object run in textual order, so priceDifferenceSelections and
 * quotationSelections must stay above rootSelections, which reads them. Moved below it, they would
 * still be null when rootSelections is built.
 */
object SelectionSets {

    /**
     * Always selects __typename. The PriceChangeSelections fields apply only when the runtime type
     * is AmendmentQuotation.
     */
    @JvmField
    val quotationSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField(
            "__typename",
            SchemaHelpers.nonNullType(GraphQLString.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "AmendmentQuotation",
            CommonHelpers.possibleTypes("AmendmentQuotation", "AmendmentQuotation", "typeCondition", "possibleTypes"),
            emptyList(),
            PriceChangeSelections.rootSelections
        )
    )

    /**
     * Always selects __typename. The PriceDifferenceSelections fields apply only when the runtime
     * type is TourOptionPriceDifference.
     */
    @JvmField
    val priceDifferenceSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField(
            "__typename",
            SchemaHelpers.nonNullType(GraphQLString.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "TourOptionPriceDifference",
            CommonHelpers.possibleTypes("TourOptionPriceDifference", "TourOptionPriceDifference", "typeCondition", "possibleTypes"),
            emptyList(),
            PriceDifferenceSelections.selections
        )
    )

    /**
     * The scalar fields are wrapped as non-null and have no sub-selections. The two object fields
     * are not wrapped and carry their own selection sets.
     */
    @JvmField
    val rootSelections: List<CompiledField> = listOf(
        CompiledField(
            "available",
            SchemaHelpers.nonNullType(GraphQLBoolean.type, "available", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "selected",
            SchemaHelpers.nonNullType(GraphQLBoolean.type, "selected", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "startTime",
            SchemaHelpers.nonNullType(GraphQLTime.type, "startTime", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "priceDifference",
            GraphQLTourOptionPriceDifference.type,
            null,
            SchemaHelpers.emptyConditions(GraphQLTourOptionPriceDifference.type, "priceDifference", "name", "type"),
            CommonHelpers.emptyArguments("selections", priceDifferenceSelections),
            priceDifferenceSelections
        ),
        CompiledField(
            "quotation",
            GraphQLAmendmentQuotation.type,
            null,
            SchemaHelpers.emptyConditions(GraphQLAmendmentQuotation.type, "quotation", "name", "type"),
            CommonHelpers.emptyArguments("selections", quotationSelections),
            quotationSelections
        )
    )
}
