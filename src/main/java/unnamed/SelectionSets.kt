/*
 * Declares Apollo compiled selection sets. rootSelections requests five fields, and its
 * priceDifference and quotation fields nest the two lists declared above it. Each of those two
 * lists asks for __typename first. It then adds a fragment that applies only when the returned
 * type matches, and that fragment takes its fields from PriceChangeSelections or
 * PriceDifferenceSelections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import kotlin.collections.emptyList

object SelectionSets {

    /**
     * Declaration order matters here. Object properties initialise top to bottom, and
     * rootSelections reads this list and priceDifferenceSelections. If they were moved below
     * rootSelections, those reads would see null.
     */
    @JvmField
    val quotationSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledFragment.Builder(
            "AmendmentQuotation",
            listOf("AmendmentQuotation"),
        ).condition(
            emptyList(),
        ).selections(
            PriceChangeSelections.rootSelections
        ).build(
        )
    )

    /**
     * __typename lets the parser decide whether the TourOptionPriceDifference fragment's fields
     * apply to the returned object.
     */
    @JvmField
    val priceDifferenceSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledFragment.Builder(
            "TourOptionPriceDifference",
            listOf("TourOptionPriceDifference"),
        ).condition(
            emptyList(),
        ).selections(
            PriceDifferenceSelections.selections
        ).build(
        )
    )

    /**
     * available, selected and startTime are non-null scalars. priceDifference and quotation are
     * nullable object fields, so either may come back as null instead of a nested object.
     */
    @JvmField
    val rootSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "available",
            GraphQLBoolean.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "selected",
            GraphQLBoolean.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "startTime",
            GraphQLTime.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "priceDifference",
            GraphQLTourOptionPriceDifference.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            priceDifferenceSelections
        ).build(
        ),
        CompiledField.Builder(
            "quotation",
            GraphQLAmendmentQuotation.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            quotationSelections
        ).build(
        )
    )
}
