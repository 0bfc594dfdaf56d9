package unnamed

import com.apollographql.apollo.api.CompiledField

/**
 * Nested selection lists are built from the lists declared above them, so declaration order here
 * matters.
 */
object OptionSchemas {
    /**
     * Leaf fields with no sub-selections; used below as the sub-selection of "text".
     */
    val titleAndDescriptionProperties: List<CompiledField?> = listOf(
        CompiledField(
            "title",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "description",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Must stay declared above priceProperties, which reads it while this object initializes.
     */
    val amountAndCurrencyProperties: List<CompiledField?> = listOf(
        CompiledField(
            "amount",
            MiscUtils2.wrapType(FloatTypeDescriptor.FLOAT_TYPE, "amount", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "currency",
            MiscUtils2.wrapType(CurrencyType.type, "currency", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * defaultUnitPrice nests amountAndCurrencyProperties as its sub-selection, giving amount and
     * currency under the price.
     */
    val priceProperties: List<CompiledField?> = listOf(
        CompiledField(
            "defaultUnitPrice",
            MoneyType.type,
            null,
            MiscUtils2.emptyFieldList(MoneyType.type, "defaultUnitPrice", "name", "type"),
            PayloadUtils.emptyListChecked("selections", amountAndCurrencyProperties),
            amountAndCurrencyProperties
        ),
        CompiledField(
            "calculationStrategy",
            CalculationStrategy.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Top-level option selections; text and extraCharge nest the lists above, so this list must
     * stay last.
     */
    val optionProperties: List<CompiledField?> = listOf(
        CompiledField(
            "text",
            InclusionExclusionDetailTextDefinitions.type,
            null,
            MiscUtils2.emptyFieldList(InclusionExclusionDetailTextDefinitions.type, "text", "name", "type"),
            PayloadUtils.emptyListChecked("selections", titleAndDescriptionProperties),
            titleAndDescriptionProperties
        ),
        CompiledField(
            "category",
            ListFieldFactory.wrap(CategoryEnum.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "type",
            TypeEnum.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "extraCharge",
            ProductExclusionExtraChargeType.type,
            null,
            MiscUtils2.emptyFieldList(ProductExclusionExtraChargeType.type, "extraCharge", "name", "type"),
            PayloadUtils.emptyListChecked("selections", priceProperties),
            priceProperties
        )
    )
}
