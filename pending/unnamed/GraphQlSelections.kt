package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

// Compiled GraphQL selections for a tour option with its price difference and quotation.
abstract class GraphQlSelections {

    companion object {

        /**
         * __typename is selected beside the inline fragment so the parser can check the concrete
         * type against the type condition before reading the fragment's fields.
         */
        @JvmField
        val priceDifferenceSelections: List<CompiledSelection> = listOf(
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
                emptyList()
            ).build(
            ),
            CompiledFragment.Builder(
                "TourOptionPriceDifference",
                listOf("TourOptionPriceDifference"),
            ).condition(
                emptyList(),
            ).selections(
                TourOptionPriceDifferenceFields.selections
            ).build(
            )
        )


        @JvmField
        val quotationSelections: List<CompiledSelection> = listOf(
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
                emptyList()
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


        @JvmField
        val tourOptionSelections: List<CompiledSelection> = listOf(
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
                emptyList()
            ).build(
            ),
            CompiledFragment.Builder(
                "TourOption",
                listOf("TourOption"),
            ).condition(
                emptyList(),
            ).selections(
                TourOptionFields.selections
            ).build(
            )
        )

        /**
         * Must stay below the three lists it references: companion properties initialize top to
         * bottom, so moving it up would capture nulls.
         */
        @JvmField
        val rootSelections: List<CompiledField> = listOf(
            CompiledField.Builder(
                "priceDifference",
                TourOptionPriceDifferenceType.TYPE,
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
                AmendmentQuotations.TYPE,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                quotationSelections
            ).build(
            ),
            CompiledField.Builder(
                "tourOption",
                TourOptionFields.type,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                tourOptionSelections
            ).build(
            ),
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
            )
        )
    }
}
