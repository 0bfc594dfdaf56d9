/*
 * Builds the compiled selection sets for a product's price, handed out through selections(). The
 * top list reads the from price, comparison and saved amounts, offer flags, a per-unit traveler
 * limit, the pricing type and a nested block with extra charges. Each money field selects
 * __typename plus the Money fragment through its own list, and these lists all hold the same two
 * selections, so a change to one does not reach the others. Each list is declared above the lists
 * that nest it, since object properties initialize top to bottom.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import unnamed.GraphQLInt as IntScalar
import unnamed.ProductPriceWithExtraChargesType as PriceWithExtraChargesType

object PriceFragments {
    /**
     * Used by fromPrice; __typename lets the Money fragment apply only when the returned object is
     * Money.
     */
    val moneyFields: List<CompiledSelection> = listOf(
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
            "Money",
            listOf("Money"),
        ).condition(
            emptyList(),
        ).selections(
            MoneyFragmentSelections.selections
        ).build(
        ),
    )

    /**
     * Used by comparisonPrice, which may be null; when the server returns null, none of these
     * selections apply.
     */
    val moneyListFields: List<CompiledSelection> = listOf(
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
            "Money",
            listOf("Money"),
        ).condition(
            emptyList(),
        ).selections(
            MoneyFragmentSelections.selections
        ).build(
        ),
    )
    /**
     * Used by amountSaved, which may be null like comparisonPrice.
     */
    val moneyNestedFields: List<CompiledSelection> = listOf(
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
            "Money",
            listOf("Money"),
        ).condition(
            emptyList(),
        ).selections(
            MoneyFragmentSelections.selections
        ).build(
        ),
    )

    /**
     * specialsDescription reads only its optional text string, with no __typename or fragment.
     */
    val textFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            "text",
            GraphQLString.type,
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
    )

    /**
     * Used by the required amount inside fromPriceWithExtraCharges.
     */
    val amountFields: List<CompiledSelection> = listOf(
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
            "Money",
            listOf("Money"),
        ).condition(
            emptyList(),
        ).selections(
            MoneyFragmentSelections.selections
        ).build(
        ),
    )

    /**
     * Used by the required extraCharges field of fromPriceWithExtraCharges.
     */
    val extraChargesFields: List<CompiledSelection> = listOf(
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
            "Money",
            listOf("Money"),
        ).condition(
            emptyList(),
        ).selections(
            MoneyFragmentSelections.selections
        ).build(
        ),
    )

    /**
     * Used by amountPlusExtraCharges, the third required money field of fromPriceWithExtraCharges.
     */
    val amountPlusExtraChargesFields: List<CompiledSelection> = listOf(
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
            "Money",
            listOf("Money"),
        ).condition(
            emptyList(),
        ).selections(
            MoneyFragmentSelections.selections
        ).build(
        ),
    )

    /**
     * The selections of fromPriceWithExtraCharges: three required money fields, a required visible
     * flag, and inDestinationFeesText, a required list of required strings, so the list may be
     * empty but neither the list nor an entry may be null.
     */
    val priceFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            "amount",
            MoneyType.MONEY_TYPE.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            amountFields
        ).build(
        ),
        CompiledField.Builder(
            "extraCharges",
            MoneyType.MONEY_TYPE.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            extraChargesFields
        ).build(
        ),
        CompiledField.Builder(
            "amountPlusExtraCharges",
            MoneyType.MONEY_TYPE.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            amountPlusExtraChargesFields
        ).build(
        ),
        CompiledField.Builder(
            "visible",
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
            "inDestinationFeesText",
            (GraphQLString.type.notNull().list()).notNull(),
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
    )
    /**
     * Used by comparisonPricePlusExtraCharges, which may be null.
     */
    val comparisonPriceFields: List<CompiledSelection> = listOf(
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
            "Money",
            listOf("Money"),
        ).condition(
            emptyList(),
        ).selections(
            MoneyFragmentSelections.selections
        ).build(
        ),
    )
    /**
     * fromPrice, hasSpecialOffer, pricingType and priceVariesByGroupSize are required;
     * comparisonPrice, amountSaved, specialsDescription, maxTravelersPerUnit,
     * fromPriceWithExtraCharges and comparisonPricePlusExtraCharges may be null, so callers of the
     * parsed result must handle null for those six.
     */
    val priceSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "fromPrice",
            MoneyType.MONEY_TYPE.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            moneyFields
        ).build(
        ),
        CompiledField.Builder(
            "comparisonPrice",
            MoneyType.MONEY_TYPE,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            moneyListFields
        ).build(
        ),
        CompiledField.Builder(
            "amountSaved",
            MoneyType.MONEY_TYPE,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            moneyNestedFields
        ).build(
        ),
        CompiledField.Builder(
            "hasSpecialOffer",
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
            "specialsDescription",
            FormattedTextType.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            textFields
        ).build(
        ),
        CompiledField.Builder(
            "maxTravelersPerUnit",
            IntScalar.type,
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
            "fromPriceWithExtraCharges",
            PriceWithExtraChargesType.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            priceFields
        ).build(
        ),
        CompiledField.Builder(
            "comparisonPricePlusExtraCharges",
            MoneyType.MONEY_TYPE,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            comparisonPriceFields
        ).build(
        ),
        CompiledField.Builder(
            "pricingType",
            PricingTypeEnum.type.notNull(),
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
            "priceVariesByGroupSize",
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
    )

    /**
     * Returns the one priceSelections list built when the object initializes, not a new list on
     * each call.
     */
    fun selections(): List<CompiledField> = priceSelections
}
