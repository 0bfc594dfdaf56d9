package unnamed

import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list

/**
 * The properties are initialized in declaration order. A child list must be declared above any
 * field that uses it, or that field captures null during initialization.
 */
object PriceQuerySelections {
    val textFieldSelections = listOf(
        SelectionField(
            "text",
            StringType.STRING_TYPE,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
    )
    val descriptionSelections = listOf(
        SelectionField(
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
        SelectionField(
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
        SelectionField(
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
        SelectionField(
            "ageBand",
            ListFieldFactory.ofType(AgeBand3.AGE_BAND),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        SelectionField(
            "travelerCount",
            ListFieldFactory.ofType(CountSchemaType.COUNT_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        SelectionField(
            "price",
            ListFieldFactory.ofType(MoneyType.MONEY_TYPE),
            null,
            emptyList(),
            emptyList(),
            extraChargesSelections,
        ),
    )
    val cancellationPolicySelections = listOf(
        SelectionField(
            "text",
            StringType.STRING_TYPE,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        SelectionField(
            "type",
            ListFieldFactory.ofType(CancellationPolicyType.CANCELLATION_POLICY_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )
    val rnplPolicySelections = listOf(
        SelectionField(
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
        SelectionField(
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
    val priceSelections: List<SelectionField> = listOf(
        SelectionField(
            "amount",
            ListFieldFactory.ofType(FloatTypeDescriptor.FLOAT_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        SelectionField(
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
    val productFields: List<SelectionField> = listOf(
        SelectionField(
            "available",
            ListFieldFactory.ofType(BooleanType.BOOLEAN_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        SelectionField(
            "startTime",
            ListFieldFactory.ofType(StringType.STRING_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        SelectionField(
            "tourGradeCode",
            ListFieldFactory.ofType(StringType.STRING_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        SelectionField(
            "totalPrice",
            ListFieldFactory.ofType(MoneyType.MONEY_TYPE),
            null,
            emptyList(),
            emptyList(),
            moneyTypeSelections,
        ),
        SelectionField(
            "lineItems",
            ListFieldFactory.ofType(LineItemTypes.lineItemType).list(),
            null,
            emptyList(),
            emptyList(),
            lineItemSelections,
        ),
        SelectionField(
            "cancellationPolicy",
            CancellationPolicyObjectType.PRODUCT_CANCELLATION_POLICY,
            null,
            emptyList(),
            emptyList(),
            cancellationPolicySelections,
        ),
        SelectionField(
            "rnplPolicy",
            RnplPolicyType.type,
            null,
            emptyList(),
            emptyList(),
            rnplPolicySelections,
        ),
        SelectionField(
            "extraChargesSummary",
            ExtraChargesSummaryType.summaryType,
            null,
            emptyList(),
            emptyList(),
            extraChargesSummarySelections,
        ),
        SelectionField(
            "capacity",
            CountSchemaType.COUNT_TYPE,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        SelectionField(
            "bookingCutOff",
            DateType.DATE_TYPE,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        SelectionField(
            "hasSpecialOffer",
            ListFieldFactory.ofType(BooleanType.BOOLEAN_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        SelectionField(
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
    val offerSelections = listOf<SelectionField>(
        SelectionField(
            "title",
            ListFieldFactory.ofType(LocalizedTextType.textValueType),
            null,
            emptyList(),
            emptyList(),
            textFieldSelections,
        ),
        SelectionField(
            "description",
            ListFieldFactory.ofType(LocalizedTextType.textValueType),
            null,
            emptyList(),
            emptyList(),
            descriptionSelections,
        ),
        SelectionField(
            "pricingType",
            ListFieldFactory.ofType(PricingType.PRICING_TYPE),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        SelectionField(
            "startTimes",
            ListFieldFactory.ofType(StartTimeType.startTimeAttribute).list(),
            null,
            emptyList(),
            emptyList(),
            productFields,
        ),
    )
}
