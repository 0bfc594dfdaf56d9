package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull

/**
 * Each selection list must be declared above priceFields, because these initializers run top to
 * bottom and priceFields reads the lists.
 */
object PriceSelectionSets {
    @JvmField
    val fromPriceSelections = listOf(
        CompiledField(
            "__typename", MiscUtils2.notNullScalar(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()
        ), CompiledFragment(
            "Money", GeneratedHelpers.possibleTypes("Money", "Money", "typeCondition", "possibleTypes"), emptyList(), MoneySelections.selections
        )
    )
    /**
     * Unlike fromPriceSelections, this fragment passes emptySelectionArgs built from
     * MoneySelections.selections in place of an empty list.
     */
    @JvmField
    val comparisonPriceSelections = listOf(
        CompiledField(
            "__typename", MiscUtils2.notNullScalar(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()
        ), CompiledFragment(
            "Money", GeneratedHelpers.possibleTypes("Money", "Money", "typeCondition", "possibleTypes"), GeneratedHelpers.emptySelectionArgs("selections", MoneySelections.selections), MoneySelections.selections
        )
    )
    @JvmField
    val amountSavedSelections = listOf(
        CompiledField(
            "__typename", MiscUtils2.notNullScalar(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()
        ), CompiledFragment(
            "Money", GeneratedHelpers.possibleTypes("Money", "Money", "typeCondition", "possibleTypes"), GeneratedHelpers.emptySelectionArgs("selections", MoneySelections.selections), MoneySelections.selections
        )
    )
    /**
     * Selects only text, typed as a nullable string.
     */
    @JvmField
    val specialsDescriptionSelections = listOf(
        CompiledField(
            "text", StringType.type, null, ScalarFieldHelpers.emptyFieldList(StringType.type, "text", "name", "type"), emptyList(), emptyList()
        )
    )
    /**
     * The fragment's type condition is ProductPriceWithExtraCharges, and its fields come from
     * MoneyFieldSelections.moneyFields, not MoneySelections.
     */
    @JvmField
    val fromPriceWithExtraChargesSelections = listOf(
        CompiledField(
            "__typename", MiscUtils2.notNullScalar(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()
        ), CompiledFragment(
            "ProductPriceWithExtraCharges", GeneratedHelpers.possibleTypes("ProductPriceWithExtraCharges", "ProductPriceWithExtraCharges", "typeCondition", "possibleTypes"), emptyList(), MoneyFieldSelections.moneyFields
        )
    )
    @JvmField
    val comparisonPricePlusExtraChargesSelections = listOf(
        CompiledField(
            "__typename", MiscUtils2.notNullScalar(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()
        ), CompiledFragment(
            "Money", GeneratedHelpers.possibleTypes("Money", "Money", "typeCondition", "possibleTypes"), GeneratedHelpers.emptySelectionArgs("selections", MoneySelections.selections), MoneySelections.selections
        )
    )
    /**
     * Only fromPrice, hasSpecialOffer and pricingType are wrapped as non-null; every other field
     * here uses its plain, nullable type.
     */
    @JvmField
    val priceFields = listOf(
        CompiledField(
            "fromPrice", MiscUtils2.notNullObject(MoneyType.type, "fromPrice", "name", "type"), null, emptyList(), GeneratedHelpers.emptySelectionArgs("selections", fromPriceSelections), fromPriceSelections
        ), CompiledField(
            "comparisonPrice", MoneyType.type, null, MiscUtils2.emptyFieldList(MoneyType.type, "comparisonPrice", "name", "type"), GeneratedHelpers.emptySelectionArgs("selections", comparisonPriceSelections), comparisonPriceSelections
        ), CompiledField(
            "amountSaved", MoneyType.type, null, MiscUtils2.emptyFieldList(MoneyType.type, "amountSaved", "name", "type"), GeneratedHelpers.emptySelectionArgs("selections", amountSavedSelections), amountSavedSelections
        ), CompiledField(
            "hasSpecialOffer", MiscUtils2.notNullScalar(BooleanType.type, "hasSpecialOffer", "name", "type"), null, emptyList(), emptyList(), emptyList()
        ), CompiledField(
            "specialsDescription", TextType.type, null, MiscUtils2.emptyFieldList(TextType.type, "specialsDescription", "name", "type"), GeneratedHelpers.emptySelectionArgs("selections", specialsDescriptionSelections), specialsDescriptionSelections
        ), CompiledField(
            "maxTravelersPerUnit", CountSchemaType.type, null, ScalarFieldHelpers.emptyFieldList(CountSchemaType.type, "maxTravelersPerUnit", "name", "type"), emptyList(), emptyList()
        ), CompiledField(
            "fromPriceWithExtraCharges", ProductPriceWithExtraChargesType.type, null, MiscUtils2.emptyFieldList(ProductPriceWithExtraChargesType.type, "fromPriceWithExtraCharges", "name", "type"), GeneratedHelpers.emptySelectionArgs("selections", fromPriceWithExtraChargesSelections), fromPriceWithExtraChargesSelections
        ), CompiledField(
            "comparisonPricePlusExtraCharges", MoneyType.type, null, MiscUtils2.emptyFieldList(MoneyType.type, "comparisonPricePlusExtraCharges", "name", "type"), GeneratedHelpers.emptySelectionArgs("selections", comparisonPricePlusExtraChargesSelections), comparisonPricePlusExtraChargesSelections
        ), CompiledField(
            "pricingType", CompiledTypes.notNull(PricingTypeEnum.type), null, emptyList(), emptyList(), emptyList()
        )
    )
}
