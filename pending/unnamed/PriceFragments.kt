package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Each list must be declared above any list that nests it, because property initialisers in an
 * object run top to bottom.
 */
object PriceFragments {
    /**
     * Money-typed fields select __typename plus an inline fragment on Money that reuses
     * MoneyFragmentSelections.selections, so editing that shared list changes every one of them.
     */
    val moneyFields: List<CompiledSelection> = listOf(
        FieldSelection(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragmentSelection(
            "Money",
            listOf("Money"),
            emptyList(),
            MoneyFragmentSelections.selections
        ),
    )

    /**
     * Nested under comparisonPrice. It has the same selection shape as moneyFields.
     */
    val moneyListFields: List<CompiledSelection> = listOf(
        FieldSelection(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragmentSelection(
            "Money",
            listOf("Money"),
            emptyList(),
            MoneyFragmentSelections.selections
        ),
    )
    /**
     * Nested under amountSaved. It has the same selection shape as the other Money lists.
     */
    val moneyNestedFields: List<CompiledSelection> = listOf(
        FieldSelection(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragmentSelection(
            "Money",
            listOf("Money"),
            emptyList(),
            MoneyFragmentSelections.selections
        ),
    )

    /**
     * specialsDescription reads only the text of the formatted value. Text is typed as a plain,
     * nullable string.
     */
    val textFields: List<FieldSelection> = listOf(
        FieldSelection(
            "text",
            GraphQLString.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
    )

    /**
     * Shared by no other field. amount, extraCharges and amountPlusExtraCharges each get their own
     * list with identical Money selections.
     */
    val amountFields: List<CompiledSelection> = listOf(
        FieldSelection(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragmentSelection(
            "Money",
            listOf("Money"),
            emptyList(),
            MoneyFragmentSelections.selections
        ),
    )

    val extraChargesFields: List<CompiledSelection> = listOf(
        FieldSelection(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragmentSelection(
            "Money",
            listOf("Money"),
            emptyList(),
            MoneyFragmentSelections.selections
        ),
    )

    val amountPlusExtraChargesFields: List<CompiledSelection> = listOf(
        FieldSelection(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragmentSelection(
            "Money",
            listOf("Money"),
            emptyList(),
            MoneyFragmentSelections.selections
        ),
    )

    /**
     * Fields of the object behind fromPriceWithExtraCharges. The three money fields are wrapped
     * non-null. inDestinationFeesText is a non-null list of non-null strings, so it may be empty
     * but may not hold null entries.
     */
    val priceFields: List<FieldSelection> = listOf(
        FieldSelection(
            "amount",
            MoneyType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            amountFields
        ),
        FieldSelection(
            "extraCharges",
            MoneyType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            extraChargesFields
        ),
        FieldSelection(
            "amountPlusExtraCharges",
            MoneyType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            amountPlusExtraChargesFields
        ),
        FieldSelection(
            "visible",
            GraphQLBoolean.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "inDestinationFeesText",
            (GraphQLString.type.notNull().list()).notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
    )
    /**
     * Nested under comparisonPricePlusExtraCharges.
     */
    val comparisonPriceFields: List<CompiledSelection> = listOf(
        FieldSelection(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragmentSelection(
            "Money",
            listOf("Money"),
            emptyList(),
            MoneyFragmentSelections.selections
        ),
    )
    /**
     * Top-level price selection. Only fromPrice and pricingType are wrapped non-null. Every other
     * field uses the bare type, so a response may carry null for it.
     */
    val priceSelections: List<FieldSelection> = listOf(
        FieldSelection(
            "fromPrice",
            MoneyType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            moneyFields
        ),
        FieldSelection(
            "comparisonPrice",
            MoneyType.type,
            null,
            emptyList(),
            emptyList(),
            moneyListFields
        ),
        FieldSelection(
            "amountSaved",
            MoneyType.type,
            null,
            emptyList(),
            emptyList(),
            moneyNestedFields
        ),
        FieldSelection(
            "hasSpecialOffer",
            GraphQLBoolean.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "specialsDescription",
            FormattedTextType.type,
            null,
            emptyList(),
            emptyList(),
            textFields
        ),
        FieldSelection(
            "maxTravelersPerUnit",
            IntScalar.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "fromPriceWithExtraCharges",
            PriceWithExtraChargesType.type,
            null,
            emptyList(),
            emptyList(),
            priceFields
        ),
        FieldSelection(
            "comparisonPricePlusExtraCharges",
            MoneyType.type,
            null,
            emptyList(),
            emptyList(),
            comparisonPriceFields
        ),
        FieldSelection(
            "pricingType",
            PricingType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "priceVariesByGroupSize",
            GraphQLBoolean.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
    )

    /**
     * Returns the same list instance on every call. It is built once when the object initialises.
     */
    fun selections(): List<FieldSelection> = priceSelections
}
