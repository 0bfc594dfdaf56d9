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
            StaticHelpers.resolveChecked(StringScalar.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragmentSelection(
            "Money",
            PayloadUtils.singletonListOf("Money", "Money", "typeCondition", "possibleTypes"),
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
            StaticHelpers.resolveChecked(StringScalar.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragmentSelection(
            "Money",
            PayloadUtils.singletonListOf("Money", "Money", "typeCondition", "possibleTypes"),
            PayloadUtils.emptyListChecked("selections", MoneyFragmentSelections.selections),
            MoneyFragmentSelections.selections
        ),
    )
    /**
     * Nested under amountSaved. It has the same selection shape as the other Money lists.
     */
    val moneyNestedFields: List<CompiledSelection> = listOf(
        FieldSelection(
            "__typename",
            StaticHelpers.resolveChecked(StringScalar.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragmentSelection(
            "Money",
            PayloadUtils.singletonListOf("Money", "Money", "typeCondition", "possibleTypes"),
            PayloadUtils.emptyListChecked("selections", MoneyFragmentSelections.selections),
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
            StringScalar.type,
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
            StaticHelpers.resolveChecked(StringScalar.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragmentSelection(
            "Money",
            PayloadUtils.singletonListOf("Money", "Money", "typeCondition", "possibleTypes"),
            PayloadUtils.emptyListChecked("selections", MoneyFragmentSelections.selections),
            MoneyFragmentSelections.selections
        ),
    )

    val extraChargesFields: List<CompiledSelection> = listOf(
        FieldSelection(
            "__typename",
            StaticHelpers.resolveChecked(StringScalar.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragmentSelection(
            "Money",
            PayloadUtils.singletonListOf("Money", "Money", "typeCondition", "possibleTypes"),
            PayloadUtils.emptyListChecked("selections", MoneyFragmentSelections.selections),
            MoneyFragmentSelections.selections
        ),
    )

    val amountPlusExtraChargesFields: List<CompiledSelection> = listOf(
        FieldSelection(
            "__typename",
            StaticHelpers.resolveChecked(StringScalar.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragmentSelection(
            "Money",
            PayloadUtils.singletonListOf("Money", "Money", "typeCondition", "possibleTypes"),
            PayloadUtils.emptyListChecked("selections", MoneyFragmentSelections.selections),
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
            CompiledTypes.notNull(MoneyType.type),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", amountFields),
            amountFields
        ),
        FieldSelection(
            "extraCharges",
            CompiledTypes.notNull(MoneyType.type),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", extraChargesFields),
            extraChargesFields
        ),
        FieldSelection(
            "amountPlusExtraCharges",
            CompiledTypes.notNull(MoneyType.type),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", amountPlusExtraChargesFields),
            amountPlusExtraChargesFields
        ),
        FieldSelection(
            "visible",
            StaticHelpers.resolveChecked(BooleanScalar.type, "visible", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "inDestinationFeesText",
            CompiledTypes.notNull(CompiledTypes.list(CompiledTypes.notNull(StringScalar.type))),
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
            StaticHelpers.resolveChecked(StringScalar.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragmentSelection(
            "Money",
            PayloadUtils.singletonListOf("Money", "Money", "typeCondition", "possibleTypes"),
            PayloadUtils.emptyListChecked("selections", MoneyFragmentSelections.selections),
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
            CompiledTypes.notNull(MoneyType.type),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", moneyFields),
            moneyFields
        ),
        FieldSelection(
            "comparisonPrice",
            MoneyType.type,
            null,
            PayloadUtils.emptyListFor(
                "comparisonPrice",
                "name",
                MoneyType.type,
                "type"
            ),
            PayloadUtils.emptyListChecked("selections", moneyListFields),
            moneyListFields
        ),
        FieldSelection(
            "amountSaved",
            MoneyType.type,
            null,
            PayloadUtils.emptyListFor(
                "amountSaved",
                "name",
                MoneyType.type,
                "type"
            ),
            PayloadUtils.emptyListChecked("selections", moneyNestedFields),
            moneyNestedFields
        ),
        FieldSelection(
            "hasSpecialOffer",
            StaticHelpers.resolveChecked(BooleanScalar.type, "hasSpecialOffer", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "specialsDescription",
            FormattedTextType.type,
            null,
            PayloadUtils.emptyListFor(
                "specialsDescription",
                "name",
                FormattedTextType.type,
                "type"
            ),
            PayloadUtils.emptyListChecked("selections", textFields),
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
            PayloadUtils.emptyListFor(
                "fromPriceWithExtraCharges",
                "name",
                PriceWithExtraChargesType.type,
                "type"
            ),
            PayloadUtils.emptyListChecked("selections", priceFields),
            priceFields
        ),
        FieldSelection(
            "comparisonPricePlusExtraCharges",
            MoneyType.type,
            null,
            PayloadUtils.emptyListFor(
                "comparisonPricePlusExtraCharges",
                "name",
                MoneyType.type,
                "type"
            ),
            PayloadUtils.emptyListChecked("selections", comparisonPriceFields),
            comparisonPriceFields
        ),
        FieldSelection(
            "pricingType",
            CompiledTypes.notNull(PricingType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "priceVariesByGroupSize",
            StaticHelpers.resolveChecked(BooleanScalar.type, "priceVariesByGroupSize", "name", "type"),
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
