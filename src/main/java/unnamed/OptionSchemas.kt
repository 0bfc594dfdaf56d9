/*
 * Static GraphQL selection trees built from Apollo CompiledField entries, with no aliases,
 * conditions or arguments on any field. The smaller lists are reused as child selections of the
 * larger ones, so "extraCharge" carries "defaultUnitPrice", which in turn carries "amount" and
 * "currency". Kotlin initializes object properties from top to bottom. A list must therefore be
 * declared above any list that uses it, or the reference would read null while the object is being
 * built.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object OptionSchemas {
    val titleAndDescriptionProperties: List<CompiledField> = listOf(
        CompiledField.Builder(
            "title",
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
        CompiledField.Builder(
            "description",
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
        )
    )

    /**
     * Both fields use notNull(), so a selection built from this list requires a non-null amount
     * and currency, while the parent "defaultUnitPrice" itself stays nullable.
     */
    val amountAndCurrencyProperties: List<CompiledField> = listOf(
        CompiledField.Builder(
            "amount",
            GraphQLFloat.type.notNull(),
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
            "currency",
            CurrencyType.type.notNull(),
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

    /**
     * Only "defaultUnitPrice" has children, and it reuses the amount and currency list declared
     * above. "calculationStrategy" is a leaf field.
     */
    val priceProperties: List<CompiledField> = listOf(
        CompiledField.Builder(
            "defaultUnitPrice",
            MoneyType.MONEY_TYPE,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            amountAndCurrencyProperties
        ).build(
        ),
        CompiledField.Builder(
            "calculationStrategy",
            CalculationStrategy.type,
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

    /**
     * Of the four option fields, only "category" is non-null. "text" reuses the title and
     * description selection, and "extraCharge" reuses the price selection, which makes it the
     * deepest branch at three levels.
     */
    val optionProperties: List<CompiledField> = listOf(
        CompiledField.Builder(
            "text",
            InclusionExclusionDetailTextDefinitions.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            titleAndDescriptionProperties
        ).build(
        ),
        CompiledField.Builder(
            "category",
            CategoryEnum.type.notNull(),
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
            "type",
            TypeEnum.type,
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
            "extraCharge",
            ProductExclusionExtraChargeType.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            priceProperties
        ).build(
        )
    )
}
