package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list

/**
 * The properties are initialized in declaration order. A child list must be declared above any
 * field that uses it, or that field captures null during initialization.
 */
object PriceQuerySelections {
    val textFieldSelections = listOf(
        CompiledField(
            "text",
            StringType.STRING_TYPE,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
    )
    val descriptionSelections = listOf(
        CompiledField(
            "text",
            StringType.STRING_TYPE,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
    )
    /**
     * __typename lets the Money fragment apply its amount and currency fields only when the
     * returned type is Money.
     */
    val moneyTypeSelections = listOf(
        CompiledField(
            "__typename",
            ListFieldFactory.ofType(StringType.STRING_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "Money",
            listOf("Money"),
            emptyList(),
            AmountCurrencyFields.fieldDefinitions,
        ),
    )
    /**
     * This matches moneyTypeSelections, but it is kept separate and used only for line item
     * prices.
     */
    val extraChargesSelections = listOf(
        CompiledField(
            "__typename",
            ListFieldFactory.ofType(StringType.STRING_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "Money",
            listOf("Money"),
            emptyList(),
            AmountCurrencyFields.fieldDefinitions,
        ),
    )
    /**
     * Each line item carries its age band, traveler count and price. Price is expanded through
     * extraChargesSelections, so that list must stay declared above.
     */
    val lineItemSelections = listOf(
        CompiledField(
            "ageBand",
            ListFieldFactory.ofType(AgeBand3.AGE_BAND),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "travelerCount",
            ListFieldFactory.ofType(CountSchemaType.COUNT_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "price",
            ListFieldFactory.ofType(MoneyType.MONEY_TYPE),
            null,
            emptyList(),
            emptyList(),
            extraChargesSelections,
        ),
    )
    val cancellationPolicySelections = listOf(
        CompiledField(
            "text",
            StringType.STRING_TYPE,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "type",
            ListFieldFactory.ofType(CancellationPolicyType.CANCELLATION_POLICY_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )
    val rnplPolicySelections = listOf(
        CompiledField(
            "text",
            StringType.STRING_TYPE,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
    )
    /**
     * The summary fields come from ExtraChargesSelections and apply only when __typename is
     * ExtraChargesSummary.
     */
    val extraChargesSummarySelections = listOf(
        CompiledField(
            "__typename",
            ListFieldFactory.ofType(StringType.STRING_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "ExtraChargesSummary",
            listOf("ExtraChargesSummary"),
            emptyList(),
            ExtraChargesSelections.extraChargeFields,
        ),
    )
    /**
     * comparisonPrice uses these fields directly, without the __typename fragment that totalPrice
     * uses.
     */
    val priceSelections: List<CompiledField> = listOf(
        CompiledField(
            "amount",
            ListFieldFactory.ofType(FloatTypeDescriptor.FLOAT_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "currency",
            ListFieldFactory.ofType(CurrencyType.CURRENCY_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
    )
    /**
     * These are the child selections of startTimes, so each start time carries availability,
     * pricing, policies, capacity and cut-off. All lists they reference must be declared above.
     */
    val productFields: List<CompiledField> = listOf(
        CompiledField(
            "available",
            ListFieldFactory.ofType(BooleanType.BOOLEAN_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "startTime",
            ListFieldFactory.ofType(StringType.STRING_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "tourGradeCode",
            ListFieldFactory.ofType(StringType.STRING_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "totalPrice",
            ListFieldFactory.ofType(MoneyType.MONEY_TYPE),
            null,
            emptyList(),
            emptyList(),
            moneyTypeSelections,
        ),
        CompiledField(
            "lineItems",
            ListFieldFactory.ofType(LineItemTypes.lineItemType).list(),
            null,
            emptyList(),
            emptyList(),
            lineItemSelections,
        ),
        CompiledField(
            "cancellationPolicy",
            CancellationPolicyObjectType.PRODUCT_CANCELLATION_POLICY,
            null,
            emptyList(),
            emptyList(),
            cancellationPolicySelections,
        ),
        CompiledField(
            "rnplPolicy",
            RnplPolicyType.type,
            null,
            emptyList(),
            emptyList(),
            rnplPolicySelections,
        ),
        CompiledField(
            "extraChargesSummary",
            ExtraChargesSummaryType.summaryType,
            null,
            emptyList(),
            emptyList(),
            extraChargesSummarySelections,
        ),
        CompiledField(
            "capacity",
            CountSchemaType.COUNT_TYPE,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "bookingCutOff",
            DateType.DATE_TYPE,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "hasSpecialOffer",
            ListFieldFactory.ofType(BooleanType.BOOLEAN_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "comparisonPrice",
            MoneyType.MONEY_TYPE,
            null,
            emptyList(),
            emptyList(),
            priceSelections,
        ),
    )
    /**
     * This is the top of the tree. Title and description use their own text selections, and
     * startTimes expands through productFields.
     */
    val offerSelections = listOf<CompiledField>(
        CompiledField(
            "title",
            ListFieldFactory.ofType(LocalizedTextType.textValueType),
            null,
            emptyList(),
            emptyList(),
            textFieldSelections,
        ),
        CompiledField(
            "description",
            ListFieldFactory.ofType(LocalizedTextType.textValueType),
            null,
            emptyList(),
            emptyList(),
            descriptionSelections,
        ),
        CompiledField(
            "pricingType",
            ListFieldFactory.ofType(PricingType.PRICING_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "startTimes",
            ListFieldFactory.ofType(StartTimeType.startTimeAttribute).list(),
            null,
            emptyList(),
            emptyList(),
            productFields,
        ),
    )
}
