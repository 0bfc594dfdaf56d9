package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

// Compiled GraphQL selections for a tour option with its price difference and quotation.
abstract class GraphQlSelections {

    companion object {

        /**
         * __typename is selected beside the inline fragment so the parser can check the concrete
         * type against the type condition before reading the fragment's fields.
         */
        @JvmField
        val priceDifferenceSelections: List<CompiledSelection> = listOf(
            CompiledField(
                "__typename",
                CodegenHelpers.notNullType(StringType.INSTANCE, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "TourOptionPriceDifference",
                PayloadUtils.singletonListOf("TourOptionPriceDifference", "TourOptionPriceDifference", "typeCondition", "possibleTypes"),
                emptyList(),
                TourOptionPriceDifferenceFields.selections
            )
        )


        @JvmField
        val quotationSelections: List<CompiledSelection> = listOf(
            CompiledField(
                "__typename",
                CodegenHelpers.notNullType(StringType.INSTANCE, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "AmendmentQuotation",
                PayloadUtils.singletonListOf("AmendmentQuotation", "AmendmentQuotation", "typeCondition", "possibleTypes"),
                emptyList(),
                AmendmentQuotationFields.selections
            )
        )


        @JvmField
        val tourOptionSelections: List<CompiledSelection> = listOf(
            CompiledField(
                "__typename",
                CodegenHelpers.notNullType(StringType.INSTANCE, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "TourOption",
                PayloadUtils.singletonListOf("TourOption", "TourOption", "typeCondition", "possibleTypes"),
                emptyList(),
                TourOptionFields.selections
            )
        )

        /**
         * Must stay below the three lists it references: companion properties initialize top to
         * bottom, so moving it up would capture nulls.
         */
        @JvmField
        val rootSelections: List<CompiledField> = listOf(
            CompiledField(
                "priceDifference",
                TourOptionPriceDifferenceType.INSTANCE,
                null,
                CodegenHelpers.emptyListForField(TourOptionPriceDifferenceType.INSTANCE, "priceDifference", "name", "type"),
                PayloadUtils.emptyListChecked("selections", priceDifferenceSelections),
                priceDifferenceSelections
            ),
            CompiledField(
                "quotation",
                AmendmentQuotations.TYPE,
                null,
                CodegenHelpers.emptyListForField(AmendmentQuotations.TYPE, "quotation", "name", "type"),
                PayloadUtils.emptyListChecked("selections", quotationSelections),
                quotationSelections
            ),
            CompiledField(
                "tourOption",
                TourOptionType.INSTANCE,
                null,
                CodegenHelpers.emptyListForField(TourOptionType.INSTANCE, "tourOption", "name", "type"),
                PayloadUtils.emptyListChecked("selections", tourOptionSelections),
                tourOptionSelections
            ),
            CompiledField(
                "available",
                CodegenHelpers.notNullType(BooleanColumnType.INSTANCE, "available", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "selected",
                CodegenHelpers.notNullType(BooleanColumnType.INSTANCE, "selected", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
    }
}
