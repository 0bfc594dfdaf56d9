/*
 * Builds Apollo's compiled selection sets for a product's pricing fields. Each Money-typed field
 * selects __typename plus a Money fragment using MoneySelections.fieldDefinitions, while
 * fromPriceWithExtraCharges uses a ProductPriceWithExtraCharges fragment with
 * MoneyFieldSelections.moneyFields. priceFields assembles these sub-lists under their field names.
 * The sub-lists are declared before priceFields because the object's properties are initialised in
 * declaration order, so moving one below priceFields would leave a null in it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
// specialsDescription's text type, as PriceFragments selects it
import unnamed.FormattedTextType as TextType

object PriceSelectionSets {
    /**
     * The fragment applies only when the returned __typename is Money.
     */
    @JvmField
    val fromPriceSelections = listOf(
        CompiledField.Builder(
            "__typename", GraphQLString.type.notNull(),
        ).build(
        ), CompiledFragment.Builder(
            "Money", listOf("Money"),
        ).selections( MoneySelections.fieldDefinitions
        ).build(
        )
    )
    /**
     * Unlike fromPriceSelections, this fragment passes emptySelectionArgs built from
     * MoneySelections.fieldDefinitions in place of an empty list.
     */
    @JvmField
    val comparisonPriceSelections = listOf(
        CompiledField.Builder(
            "__typename", GraphQLString.type.notNull(),
        ).build(
        ), CompiledFragment.Builder(
            "Money", listOf("Money"),
        ).selections( MoneySelections.fieldDefinitions
        ).build(
        )
    )
    /**
     * Has the same shape as the other Money selections but is a separate list, so each field's
     * selection can be changed on its own.
     */
    @JvmField
    val amountSavedSelections = listOf(
        CompiledField.Builder(
            "__typename", GraphQLString.type.notNull(),
        ).build(
        ), CompiledFragment.Builder(
            "Money", listOf("Money"),
        ).selections( MoneySelections.fieldDefinitions
        ).build(
        )
    )
    /**
     * Selects only the nullable text of the description.
     */
    @JvmField
    val specialsDescriptionSelections = listOf(
        CompiledField.Builder(
            "text", GraphQLString.type,
        ).build(
        )
    )
    /**
     * This is the only selection here that uses a ProductPriceWithExtraCharges fragment in place
     * of Money.
     */
    @JvmField
    val fromPriceWithExtraChargesSelections = listOf(
        CompiledField.Builder(
            "__typename", GraphQLString.type.notNull(),
        ).build(
        ), CompiledFragment.Builder(
            "ProductPriceWithExtraCharges", listOf("ProductPriceWithExtraCharges"),
        ).selections( MoneyFieldSelections.moneyFields
        ).build(
        )
    )
    /**
     * Selects the Money fragment for the comparison price with extra charges added.
     */
    @JvmField
    val comparisonPricePlusExtraChargesSelections = listOf(
        CompiledField.Builder(
            "__typename", GraphQLString.type.notNull(),
        ).build(
        ), CompiledFragment.Builder(
            "Money", listOf("Money"),
        ).selections( MoneySelections.fieldDefinitions
        ).build(
        )
    )
    /**
     * Lists nine fields; only fromPrice, hasSpecialOffer and pricingType are non-null, so each of
     * the other six may come back null.
     */
    @JvmField
    val priceFields = listOf(
        CompiledField.Builder(
            "fromPrice", MoneyType.MONEY_TYPE.notNull(),
        ).selections( fromPriceSelections
        ).build(
        ), CompiledField.Builder(
            "comparisonPrice", MoneyType.MONEY_TYPE,
        ).selections( comparisonPriceSelections
        ).build(
        ), CompiledField.Builder(
            "amountSaved", MoneyType.MONEY_TYPE,
        ).selections( amountSavedSelections
        ).build(
        ), CompiledField.Builder(
            "hasSpecialOffer", GraphQLBoolean.type.notNull(),
        ).build(
        ), CompiledField.Builder(
            "specialsDescription", TextType.type,
        ).selections( specialsDescriptionSelections
        ).build(
        ), CompiledField.Builder(
            "maxTravelersPerUnit", Count.type,
        ).build(
        ), CompiledField.Builder(
            "fromPriceWithExtraCharges", ProductPriceWithExtraChargesType.type,
        ).selections( fromPriceWithExtraChargesSelections
        ).build(
        ), CompiledField.Builder(
            "comparisonPricePlusExtraCharges", MoneyType.MONEY_TYPE,
        ).selections( comparisonPricePlusExtraChargesSelections
        ).build(
        ), CompiledField.Builder(
            "pricingType", PricingTypeEnum.type.notNull(),
        ).build(
        )
    )
}

/** ProductQuerySelections3's name for the PricingInfoAttributes fields. */
val PriceSelectionSets.pricingSelections: List<CompiledField>
    get() = priceFields
