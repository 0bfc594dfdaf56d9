package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

/**
 * Nested selection lists are built from the lists declared above them, so declaration order here
 * matters.
 */
object OptionSchemas {
    /**
     * Leaf fields with no sub-selections; used below as the sub-selection of "text".
     */
    val titleAndDescriptionProperties: List<CompiledField?> = listOf(
        CompiledField.Builder("title", GraphQLString.type).build(),
        CompiledField.Builder("description", GraphQLString.type).build()
    )

    /**
     * Must stay declared above priceProperties, which reads it while this object initializes.
     */
    val amountAndCurrencyProperties: List<CompiledField?> = listOf(
        CompiledField.Builder("amount", GraphQLFloat.type.notNull()).build(),
        CompiledField.Builder("currency", CurrencyType.type.notNull()).build()
    )

    /**
     * defaultUnitPrice nests amountAndCurrencyProperties as its sub-selection, giving amount and
     * currency under the price.
     */
    val priceProperties: List<CompiledField?> = listOf(
        CompiledField.Builder("defaultUnitPrice", MoneyType.type).selections(amountAndCurrencyProperties).build(),
        CompiledField.Builder("calculationStrategy", CalculationStrategy.type).build()
    )

    /**
     * Top-level option selections; text and extraCharge nest the lists above, so this list must
     * stay last.
     */
    val optionProperties: List<CompiledField?> = listOf(
        CompiledField.Builder("text", InclusionExclusionDetailTextDefinitions.type).selections(titleAndDescriptionProperties).build(),
        CompiledField.Builder("category", ListFieldFactory.wrap(CategoryEnum.type)).build(),
        CompiledField.Builder("type", TypeEnum.type).build(),
        CompiledField.Builder("extraCharge", ProductExclusionExtraChargeType.type).selections(priceProperties).build()
    )
}
